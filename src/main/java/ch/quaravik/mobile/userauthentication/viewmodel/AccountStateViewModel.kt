/*
 * Exposes the repository's token state as the account name, keeps the repository observing
 * authentication events while the ViewModel lives, and forwards log-out requests to it.
 */
package ch.quaravik.mobile.userauthentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.quaravik.mobile.userauthentication.data.AuthenticationRepo

import kotlinx.coroutines.launch
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2

import stream.ValueStream

@w1_2
@x1_2
class AccountStateViewModel(private val repository: AuthenticationRepo) : ViewModel() {

    val accountName: ValueStream<String> = repository.getTokenState()

    init {
        // The observer runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { repository.observeAuthEvents() }
    }

    fun logOut() {
        viewModelScope.launch {
            repository.logout()
        }
    }
}
