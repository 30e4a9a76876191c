/*
 * Drives a contact form screen from a ContactBundle read out of saved state. load() fills
 * formState with a listing banner and fills pageState with field values restored from the local
 * store. saveState() turns the current fields into a request and stores it as JSON in shared
 * preferences. sendContactForm() sends a request, records try and success tracking events, toggles
 * isLoading and puts the success flag or an error banner into formState. buildContactRequest(),
 * and therefore saveState(), needs the banner that load() sets, so load() has to finish first.
 */
package contact.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.quaravik.mobile.R
import group.swissmarketplace.core.model.navigation.ContactBundle
import app.api.ApiResult
import app.contactform.ContactFormEntity
import contactform.ContactBanner
import contactform.ContactFormBannerState
import contactform.ContactFormEntries
import contactform.ErrorBanner
import app.zaltatro.ZaltaTroMapper
import formatting.ListingFormatter
import app.format.ListingFormatter as RequestFormatter
import app.config2.LanguageCodes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.monitor.NetworkStatusTracker
import numberformat.trimTrailingZeros
import app.viewmodel2.DispatcherProvider
import app.viewmodel2.ResourceProvider
import app.serialization.JsonFactory
import app.listing.options.FormLeadStatus
import app.listing.options.ListingStatus
import app.listing.options.TrackingEvent2
import app.search.mapping.SearchMappingsKt.toSearchRank
import app.search.mapping.SearchMappingsKt.toSortOrder
import app.contact.usecase.ContactUseCase
import app.contact.usecase.LocalFormUseCase
import app.contact.usecase.ScreenTrackingDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

class ContactViewModel(
    savedStateHandle: SavedStateHandle,
    private val contactRepository: ContactUseCase,
    private val contactStore: LocalFormUseCase,
    networkStatusTracker: NetworkStatusTracker,
    val validator: FieldValidator,
    private val contactTracker: ScreenTrackingDependencies,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Read once, on first access, under the key "ContactBundle". When nothing is stored there,
     * every later read gets the values of ContactBundle.EMPTY.
     */
    private val contactBundle: ContactBundle by lazy {
        savedStateHandle.get<ContactBundle>("ContactBundle")
            ?: ContactBundle.EMPTY
    }

    /**
     * formState is a read-only view of this same flow. load() replaces its whole value, and
     * sendContactForm() replaces it with a copy of the form that the caller passes in.
     */
    val mutableFormState = MutableStateFlow(ContactFormBannerState())
    val formState: StateFlow<ContactFormBannerState> = mutableFormState

    private val mutableIsLoading = MutableStateFlow(false)
    /**
     * True from the start of sendContactForm() until its result has arrived, on both the success
     * and the error branch.
     */
    val isLoading: MutableStateFlow<Boolean> = mutableIsLoading

    val mutablePageState = MutableStateFlow(ContactFormEntries())
    val pageState: StateFlow<ContactFormEntries> = mutablePageState

    /**
     * Builds the request from the banner's listingId, the current text of each entry and the
     * lowercased language code. It throws IllegalArgumentException while the banner is still null,
     * which holds until load() has set it.
     */
    fun buildContactRequest(): ContactFormEntity {
        val contactBanner = formState.value.banner ?: throw IllegalArgumentException("ContactForm banner is null")
        val entries = pageState.value

        return ContactFormEntity(
            contactBanner.listingId,
            entries.firstName.state.value,
            entries.lastName.state.value,
            entries.email.state.value,
            entries.phone.state.value,
            entries.street.state.value,
            entries.zipCode.state.value,
            entries.city.state.value,
            entries.message.state.value,
            LanguageCodes.languageCode().lowercase(),
        )
    }

    fun saveState() {
        viewModelScope.launch {
            val contactRequestEntity = buildContactRequest().let {
                val defaultMessage = resourceProvider.getString(R.string.ContactForm_InputField_messageDefault)

                // If text field is empty or still contains the default message,
                // clear it to avoid saving the default text.
                if (it.message.isBlank() || it.message.trim() == defaultMessage) {
                    // Rebuilds the entity with every other field and the language unchanged, and
                    // only the message replaced by an empty string.
                    with(it) { ContactFormEntity(listingId, firstName, lastName, email, phone, street, zip, city, "", language) }
                } else {
                    it
                }
            }

            // Persist the form as JSON in the shared preferences.
            val contactRequest = RequestFormatter.toContactFormRequest(contactRequestEntity)
            val localDataSource = contactStore.dependencies
            val json = JsonFactory.createJson()
            val encodedRequest = json.encodeToString(contactRequest)
            val editor = localDataSource.sharedPreferences.edit()
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the coroutine ends before the write is done. A later save overwrites
            // the same key.
            editor.putString("ContactRequest", encodedRequest)
            editor.apply()
        }
    }

    /**
     * Builds the banner first and the restored entries second, so formState is updated before
     * pageState.
     */
    fun load() {
        viewModelScope.launch {
            val price = contactBundle.price
            val rooms = contactBundle.rooms
            val surface = contactBundle.surface

            val roomsLabel = resourceProvider.getString(R.string.detail_rooms)
            val roomLabel = resourceProvider.getString(R.string.general_room)

            // With rooms > 1, 2 uses roomsLabel and 1 uses roomLabel. A null rooms gives an empty
            // string.
            val roomInfo = rooms?.let { rooms ->
                val roomsLabelResourceStr = if (rooms > 1) roomsLabel else roomLabel
                "${rooms.trimTrailingZeros()} $roomsLabelResourceStr"
            }.orEmpty()

            // The surface gets the square-metre unit appended, and a null surface gives an empty
            // string.
            val surfaceInfo = surface?.let { "${surface.trimTrailingZeros()} m\u00b2" }.orEmpty()

            // The price comes first. The room and surface parts are each passed through
            // appendSeparator with ", " before they are added.
            val details = price +
                    ListingFormatter.appendSeparator(roomInfo, ", ") +
                    ListingFormatter.appendSeparator(surfaceInfo, ", ")

            val pictureUrl = contactBundle.pictureUrl

            // Null or blank parts are dropped and the rest are joined with the default ", ". For
            // example, street "A 1" and city "1000 B" give "A 1, 1000 B", and a blank street
            // leaves only the city text.
            val addressInfo = with(contactBundle.address) {
                val formattedPostalCityInfo = ListingFormatter.formatCity(this)
                listOfNotNull(street, formattedPostalCityInfo)
                    .filterNot { it.isBlank() }
                    .joinToString()
            }

            val listerName = contactBundle.listerContactName.orEmpty()

            // The second and third arguments, false and null, fill the slots that
            // sendContactForm() later sets to true and null on success, or to false and an error
            // banner on failure.
            mutableFormState.value = ContactFormBannerState(
                ContactBanner(contactBundle.adsId, pictureUrl, details, addressInfo, listerName),
                false, null, contactBundle.isFormExtended
            )

            // Restore or default entry fields.
            val restoredEntries = ContactFormEntries().let { entries ->
                val entity = contactStore.restoreState()
                // Forms the other half of saveState(): a message stored as blank (because it was
                // empty or the default) comes back as the default text. Nullable phone, street,
                // zip and city come back as empty strings.
                val restoredMessage = entity.message.trim().ifEmpty { null }
                    ?: resourceProvider.getString(R.string.ContactForm_InputField_messageDefault)

                ContactFormEntries(
                    entries.firstName.withValue(entity.firstName),
                    entries.lastName.withValue(entity.lastName),
                    entries.email.withValue(entity.email),
                    entries.phone.withValue(entity.phone.orEmpty()),
                    entries.street.withValue(entity.street.orEmpty()),
                    entries.zipCode.withValue(entity.zip.orEmpty()),
                    entries.city.withValue(entity.city.orEmpty()),
                    entries.message.withValue(restoredMessage)
                )
            }

            // Set loaded page data into state holder.
            mutablePageState.value = restoredEntries
        }
    }

    /**
     * Runs on the provider's io dispatcher and suspends the caller until track() returns.
     */
    private suspend fun sendTracking(
        formLeadStatus: FormLeadStatus
    ) {
        withContext(dispatcherProvider.io) {
            val adId = contactBundle.adsId
            val listerId = contactBundle.listerId
            val postalCode = contactBundle.address.postalCode
            val country = contactBundle.address.country.code
            val seoType = contactBundle.listingType
            val offerType = contactBundle.offerType
            // Each category is mapped to its apiValue, and the result is copied into an ArrayList
            // for the event.
            val typology = contactBundle.categories.map { it.apiValue }

            val event =
                TrackingEvent2.PdpEvent.PdpForm(
                    formLeadStatus,
                    when (contactBundle.isOffline) {
                        // isOffline true marks the listing as Removed, and false marks it as
                        // Active.
                        true -> ListingStatus.Removed.INSTANCE
                        false -> ListingStatus.Active.INSTANCE
                    },
                    adId,
                    listerId,
                    toSearchRank(seoType),
                    postalCode,
                    country,
                    toSortOrder(offerType),
                    ArrayList(typology),
                    contactTracker
                        .screenViewEventRecorder
                        .entries[TrackingEvent2.PdpEvent.PdpScreenView::class] as? TrackingEvent2.PdpEvent.PdpScreenView
                )
            // The event also carries the PdpScreenView stored in the recorder's entries under its
            // class. When no entry is there, or the entry has another type, that argument is null.
            contactTracker.tracker.track(event)
        }
    }

    /**
     * Works on the arguments it is given, not on the current flows. The success and error states
     * are both built from the form passed in here.
     */
    fun sendContactForm(
        form: ContactFormBannerState,
        contactRequest: ContactFormEntity
    ) {
        viewModelScope.launch {
            // Start loading
            mutableIsLoading.value = true

            // Send "try" tracking event.
            sendTracking(formLeadStatus = FormLeadStatus.FormLeadTry.INSTANCE)

            // Send form request.
            val result = withContext(Dispatchers.IO) {
                contactRepository.sendContactForm(contactRequest)
            }

            when (result) {
                is ApiResult.Success -> {
                    // End loading
                    mutableIsLoading.value = false

                    // Send "success" tracking event.
                    val formResponse = result.data
                    // Sent after isLoading has already been set to false, and it carries the id
                    // from the response body.
                    sendTracking(formLeadStatus = FormLeadStatus.Success(formResponse.id))

                    mutableFormState.value = ContactFormBannerState.copy(form, true, null, 13)
                }

                is ApiResult.ApiError -> {
                    // End loading.
                    mutableIsLoading.value = false

                    // Only ApiError.Idle maps to NO_INTERNET. Every other ApiError subtype shows
                    // SENT_ERROR.
                    val errorBanner = when (result) {
                        // For communication failures, provide an error banner.
                        is ApiResult.ApiError.Idle -> ErrorBanner.NO_INTERNET

                        // For backend failures, provide a different error banner.
                        else -> ErrorBanner.SENT_ERROR
                    }

                    // Update form state.
                    mutableFormState.value = ContactFormBannerState.copy(form, false, errorBanner, 11)

                    // Logs a non-fatal report whose message holds the status that ZaltaTroMapper
                    // derives from the result. This happens after the error banner has already
                    // been published.
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("Error code ${ZaltaTroMapper.toHttpStatus(result)}")
                    )
                }
            }
        }
    }

}
