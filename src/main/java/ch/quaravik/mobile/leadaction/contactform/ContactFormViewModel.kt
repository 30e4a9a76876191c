/*
 * Holds the contact form screen's state as LiveData. sendContactForm posts Loading, then sends the
 * form through ContactFormRepository in viewModelScope and maps the result to Sent, Failed, null
 * or Idle. markContacted separately stores the contact type through ContactDbRepo. clearState
 * resets the state to null. Every update uses postValue, so these methods can be called off the
 * main thread.
 */
package ch.quaravik.mobile.leadaction.contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiMessageError
import result.Success
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import ch.quaravik.mobile.leadaction.models.ContactFormData
import ch.quaravik.mobile.leadaction.models.ContactResponseError
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.InterestedFormType
import state.ContactState
import state.Failed
import state.Idle
import state.Loading
import state.Sent
import kotlinx.coroutines.launch

class ContactFormViewModel(
    private val contactRepository: ContactFormRepository,
    private val contactDbRepo: ContactDbRepo
) : ViewModel() {

    /**
     * Null means no state to show; both clearState and an unrecognised API error set it.
     */
    private val mutableState = MutableLiveData<ContactState?>()
    val state: LiveData<ContactState?> = mutableState

    fun clearState() {
        mutableState.postValue(null)
    }

    fun markContacted(advId: Long, contactType: ContactType) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared first.
            contactDbRepo.setContactType(advId, contactType)
        }
    }

    fun sendContactForm(
        contactFormData: ContactFormData,
        formType: InterestedFormType
    ) {
        mutableState.postValue(Loading)
        viewModelScope.launch {
            // Changes the caller's ContactFormData object before it is sent, so the form type
            // travels with the request.
            contactFormData.formType = formType
            when (val contactResponse = contactRepository.postContactForm(contactFormData)) {
                is Success -> mutableState.postValue(Sent(contactResponse.value.contactRequest))
                is ApiMessageError -> {
                    val contactResponseError = contactResponse.value
                    // Only a ContactResponseError payload carries the message and reason that
                    // Failed needs; any other payload resets the state to null.
                    if (contactResponseError is ContactResponseError) {
                        mutableState.postValue(
                            Failed(
                                contactResponseError.message,
                                contactResponseError.reason
                            )
                        )
                    } else {
                        mutableState.postValue(null)
                    }
                }
                else -> mutableState.postValue(Idle)
            }
        }
    }
}
