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
import app.config2.LanguageCodes
import logging.Logger2
import network.monitor.NetworkStatusTracker
import numberformat.trimTrailingZeros
import observable.ObservableValue
import app.viewmodel2.DispatcherProvider
import app.viewmodel2.ResourceProvider
import app.serialization.JsonFactory
import app.listing.options.FormLeadStatus
import tracking.SellerStatus
import app.listing.options.TrackingEvent2
import trackingmapping.toSearchRank
import trackingmapping.toSortOrder
import app.contact.usecase.ContactUseCase
import app.contact.usecase.LocalFormUseCase
import app.contact.usecase.ScreenTrackingDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

class ContactViewModel(
    savedStateHandle: SavedStateHandle,
    private val contactRepository: ContactUseCase,
    private val contactStore: LocalFormUseCase,
    networkStatusTracker: NetworkStatusTracker,
    private val contactNavigator: UrlEncoder,
    private val contactTracker: ScreenTrackingDependencies,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    private val contactBundle: ContactBundle by lazy {
        // Read once, on first access. A missing key falls back to ContactBundle.EMPTY instead of
        // failing.
        savedStateHandle.get<ContactBundle>("ContactBundle")
            ?: ContactBundle.EMPTY
    }

    private val mutableFormState = ObservableValue(
        value = ContactFormBannerState()
    )
    val formState: ObservableValue<ContactFormBannerState> = mutableFormState

    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> = mutableIsLoading

    private val mutablePageState = ObservableValue(
        value = ContactFormEntries()
    )
    val pageState: ObservableValue<ContactFormEntries> = mutablePageState

    private fun buildContactRequest(): ContactFormEntity {
        // Throws when load() has not yet set a banner, so saveState() only works after load() has
        // populated formState.
        val contactBanner = formState.value.banner ?: throw IllegalArgumentException("ContactForm banner is null")
        val entries = pageState.value

        return ContactFormEntity(
            listingId = contactBanner.listingId,
            firstName = entries.firstName.state.value,
            lastName = entries.lastName.state.value,
            email = entries.email.state.value,
            phone = entries.phone.state.value,
            street = entries.street.state.value,
            zip = entries.zip.state.value,
            city = entries.city.state.value,
            message = entries.message.state.value,
            language = LanguageCodes.languageCode().lowercase(),
        )
    }

    fun saveState() {
        viewModelScope.launch {
            val contactRequestEntity = buildContactRequest().let {
                val defaultMessage = resourceProvider.getString(R.string.ContactForm_InputField_messageDefault)

                // If text field is empty or still contains the default message,
                // clear it to avoid saving the default text.
                if (it.message.isBlank() || it.message.trim() == defaultMessage) {
                    // The default text is never persisted. load() puts it back whenever the stored
                    // message is empty, so an untouched message round-trips unchanged.
                    it.copy(message = "")
                } else {
                    it
                }
            }

            // Persist the form as JSON in the shared preferences.
            val contactRequest = ListingFormatter.toContactRequest(contactRequestEntity)
            val localDataSource = contactStore.localDataSource
            val json = JsonFactory.createJson()
            val encodedRequest = json.encodeToString(contactRequest)
            val editor = localDataSource.sharedPreferences.edit()
            editor.putString("ContactRequest", encodedRequest)
            // Stored under the "ContactRequest" key. apply() writes asynchronously and does not
            // report failure.
            editor.apply()
        }
    }

    fun load() {
        viewModelScope.launch {
            val price = contactBundle.price
            val rooms = contactBundle.rooms
            val surface = contactBundle.surface

            val roomsLabel = resourceProvider.getString(R.string.detail_rooms)
            val roomLabel = resourceProvider.getString(R.string.general_room)

            val roomInfo = rooms?.let { rooms ->
                val roomsLabelResourceStr = if (rooms > 1) roomsLabel else roomLabel
                "${rooms.trimTrailingZeros()} $roomsLabelResourceStr"
            }.orEmpty()

            val surfaceInfo = surface?.let { "${surface.trimTrailingZeros()} m\u00b2" }.orEmpty()

            // The price comes first, then rooms, then surface. A missing rooms or surface value is
            // an empty string before it reaches appendSeparator.
            val details = price +
                    ListingFormatter.appendSeparator(roomInfo, ", ") +
                    ListingFormatter.appendSeparator(surfaceInfo, ", ")

            val pictureUrl = contactBundle.pictureUrl

            val addressInfo = with(contactBundle.address) {
                val formattedPostalCityInfo = ListingFormatter.formatPostalLine(this)
                // A null or blank street or postal line is dropped. The rest are joined with
                // joinToString's default ", " separator.
                listOfNotNull(street, formattedPostalCityInfo)
                    .filterNot { it.isBlank() }
                    .joinToString()
            }

            val listerName = contactBundle.listerContactName.orEmpty()

            mutableFormState.value = ContactFormBannerState(
                banner = ContactBanner(
                    listingId = contactBundle.adsId,
                    imgUrl = pictureUrl,
                    details = details,
                    address = addressInfo,
                    listerName = listerName,
                ),
                isExtended = contactBundle.isFormExtended
            )

            // Restore or default entry fields.
            val restoredEntries = ContactFormEntries().let { entries ->
                val entity = contactStore.restoreState()
                // A stored message that yields no trimmed text falls back to the default message.
                // This mirrors saveState(), which clears that same default before saving.
                val restoredMessage = ListingFormatter.trimmedOrNull(entity.message)
                    ?: resourceProvider.getString(R.string.ContactForm_InputField_messageDefault)

                entries.copy(
                    firstName = entries.firstName.withValue(entity.firstName),
                    lastName = entries.lastName.withValue(entity.lastName),
                    email = entries.email.withValue(entity.email),
                    phone = entries.phone.withValue(entity.phone.orEmpty()),
                    street = entries.street.withValue(entity.street.orEmpty()),
                    zip = entries.zip.withValue(entity.zip.orEmpty()),
                    city = entries.city.withValue(entity.city.orEmpty()),
                    message = entries.message.withValue(restoredMessage)
                )
            }

            // Set loaded page data into state holder.
            mutablePageState.value = restoredEntries
        }
    }

    private suspend fun sendTracking(
        formLeadStatus: FormLeadStatus
    ) {
        // Tracking runs on the io dispatcher, and callers wait for it. The "try" event is
        // therefore recorded before the request goes out.
        withContext(dispatcherProvider.io) {
            val adId = contactBundle.adsId
            val listerId = contactBundle.listerId
            val postalCode = contactBundle.address.postalCode
            val country = contactBundle.address.country.code
            val seoType = contactBundle.listingType
            val offerType = contactBundle.offerType
            val typology = contactBundle.categories.map { it.apiValue }

            contactTracker.tracker.track(
                TrackingEvent2.PdpEvent.PdpForm(
                    leadStatus = formLeadStatus,
                    sellerStatus = when (contactBundle.isOffline) {
                        true -> SellerStatus.Offline
                        false -> SellerStatus.Online
                    },
                    adId = adId,
                    listerId = listerId,
                    seoType = seoType.toSearchRank(),
                    postalCode = postalCode,
                    country = country,
                    offerType = offerType.toSortOrder(),
                    typology = typology,
                    pdpScreenView = contactTracker
                        .screenViewEventRecorder
                        .map[TrackingEvent2.PdpEvent.PdpScreenView::class] as? TrackingEvent2.PdpEvent.PdpScreenView
                )
            )
        }
    }

    fun sendContactForm(
        form: ContactFormBannerState,
        contactRequest: ContactFormEntity
    ) {
        viewModelScope.launch {
            // Start loading
            mutableIsLoading.value = true

            // Send "try" tracking event.
            sendTracking(formLeadStatus = FormLeadStatus.Try)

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
                    // sendTracking suspends until tracking finishes, so isSuccess is only
                    // published after the success event, which carries the response id.
                    sendTracking(formLeadStatus = FormLeadStatus.Success(formResponse.id))

                    // The state is built from the form snapshot the caller passed in, not from the
                    // current formState, so any change made since that snapshot is replaced.
                    mutableFormState.value = form.copy(
                        isSuccess = true
                    )
                }

                is ApiResult.ApiError -> {
                    // End loading.
                    mutableIsLoading.value = false

                    // Only the Idle error is shown as a connectivity problem. Every other ApiError
                    // subtype gets the generic send-failure banner.
                    val errorBanner = when (result) {
                        // For communication failures, provide an error banner.
                        is ApiResult.ApiError.Idle -> ErrorBanner.NO_INTERNET

                        // For backend failures, provide a different error banner.
                        else -> ErrorBanner.SENT_ERROR
                    }

                    // Update form state.
                    mutableFormState.value = form.copy(
                        errorBanner = errorBanner
                    )

                    // Logged after the error banner is set, so the banner does not wait on
                    // logging.
                    Logger2.logException(
                        Exception("Error code ${ZaltaTroMapper.toHttpStatus(result)} for $contactRequest")
                    )
                }
            }
        }
    }

}
