/*
 * Shows a full-screen dialog where a user sends a contact request about a listing. It displays the
 * listing card, contact fields prefilled from saved state or preferences, and tappable terms
 * links. Arguments packed by show() carry the ContactCard, the tracking parameters and a
 * pass-through bundle. Submit first validates the fields locally, then hands a ContactFormData to
 * the injected view model, whose LiveData state drives renderState. A success shows a toast, marks
 * the listing contacted, saves the fields to preferences, posts a fragment result under TAG with
 * formSubmittedKey true and fires analytics; a cancel posts the same result with false.
 */
package ch.quaravik.mobile.leadaction.contactform

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import guard.ClickGuard

import ch.quaravik.mobile.leadaction.models.ContactCard
import ch.quaravik.mobile.leadaction.models.ContactFormData
import ch.quaravik.mobile.leadaction.models.HeadlineParts
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImageIntoView
import ch.quaravik.mobile.media.loadResponsiveImage
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.InterestedFormType
import ch.quaravik.mobile.models.formatNumberOfRooms
import ch.quaravik.mobile.models.formatPriceWithUnit
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import ch.quaravik.mobile.tracking.tda.TdaEventName

import leadaction.ContactFormLoading
import leadaction.ContactFormNetworkError
import leadaction.ContactFormState
import leadaction.ContactFormSuccess
import leadaction.ContactFormUnknownError
import leadaction.InputValidator
import leadaction.R

import databinding.FragmentContactFormBinding

import di.ContactFormModule
import di.DaggerContactFormComponent

import injection.ComponentHelper

import javax.inject.Inject

import common.R as CommonR

import events.EventTracker
import events.LeadEvent

import analytics.AnalyticsTracker

import tda.TdaTracker

import locale.LocaleHolder

import imaging.CloudinaryConfig

import java.util.Locale

class ContactFormFragment : DialogFragment() {

    /**
     * Its state LiveData holds one result at a time; renderState passes every non-null value it
     * handled on to clearState.
     */
    @Inject
    lateinit var contactFormViewModel: ContactFormViewModel

    /**
     * Taken from saved state first, then arguments, else an empty ContactCard. Every binder and
     * submitForm read it, so it must be assigned before them in onViewCreated.
     */
    private lateinit var contactCard: ContactCard
    /**
     * Maps each input's view id to its label. Filled by setupInputNames and passed to every
     * addRequiredError call.
     */
    private lateinit var inputStringNames: SparseArray<String>
    private lateinit var trackingParameters: GtmTrackingParameters
    /**
     * Bundle from the caller that is echoed back inside every fragment result, wrapped under
     * passThroughDataKey.
     */
    private var passThroughData: Bundle? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentContactFormBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BaseTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current field contents (with an empty advertisement id) and the contact card,
        // so a recreated view restores them before falling back to preferences.
        outState.putParcelable(contactDataKey, buildFormData())
        outState.putParcelable(contactHintsKey, contactCard)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first creation is tracked, so rotation or restore does not count another view
        // of the form.
        if (savedInstanceState == null) {
            TdaTracker.track(TdaEventName.CONTACT_FORM)
        }
        // Lookup order is saved state, then arguments, then empty parameters.
        trackingParameters =
            savedInstanceState?.getParcelable(trackingParametersKey)
                ?: arguments?.getParcelable(trackingParametersKey)
                ?: GtmTrackingParameters()

        contactCard = savedInstanceState?.getParcelable(contactHintsKey)
            ?: arguments?.getParcelable(contactHintsKey)
            ?: ContactCard()

        passThroughData = arguments?.getBundle(passThroughDataKey)

        // Saved edits win over preferences. With no context attached, an empty ContactFormData is
        // used.
        val contactFormData = context?.let {
            savedInstanceState?.getParcelable<ContactFormData>(contactDataKey)
                ?: ContactFormData.fromPreferences(it)
        } ?: ContactFormData()

        // contactCard must be assigned before these calls. setupInputNames must run before any
        // submit, because submitForm reads inputStringNames.
        showPausedState()
        bindContactCard()
        bindFormData(contactFormData)
        setupInputNames()
        setupTermsText()
        setupSellerView()

        binding.closeButton.setOnClickListener(::onCloseClick)
        // While a send is in flight, the close button stays unclickable and the progress is shown.
        // This also covers a view recreated mid-request.
        binding.closeButton.isClickable = contactFormViewModel.state.value != ContactFormLoading

        binding.submitButton.setOnClickListener(::onSubmitClick)

        binding.contactFormProgress.isVisible = contactFormViewModel.state.value == ContactFormLoading

        // Observed with the view lifecycle, so updates stop once the view is destroyed and binding
        // becomes null.
        contactFormViewModel.state.observe(viewLifecycleOwner, ::renderState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here puts the view model in place before onCreate and onViewCreated run.
        injectDependencies()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Same result shape as on success, but with formSubmittedKey false, so the listener can
        // tell a cancel from a send.
        val bundle = passThroughData?.let {
            Bundle().apply { putParcelable(passThroughDataKey, it) }
        } ?: Bundle()
        bundle.putBoolean(formSubmittedKey, false)

        setFragmentResult(TAG, bundle)
        super.onCancel(dialog)
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    private fun onSubmitClick(view: View) {
        // Clicks stay locked until renderState, or a failed validation in submitForm, turns
        // ClickGuard.Lock back on.
        ClickGuard.Lock.setEnabled(false)
        submitForm()
    }

    /**
     * A null state matches no branch of the when. ClickGuard is re-enabled for every state, and
     * only non-null states are passed on to clearState.
     */
    private fun renderState(formState: ContactFormState?) {
        when (formState) {
            is ContactFormLoading -> {
                binding.contactFormProgress.visibility = View.VISIBLE
            }

            is ContactFormSuccess -> {
                binding.contactFormInputLayout.sellerView.reset()
                // Read after reset() and before dismissal, then captured for the LEAD tracking
                // below.
                val seller = binding.contactFormInputLayout.sellerView.sellerLeadAnalyticsValue
                binding.contactFormProgress.visibility = View.GONE
                Toast.makeText(
                    context,
                    resources.getQuantityString(
                        R.plurals.contactform_send_confirmation,
                        1,
                        1
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                // Marks the listing as contacted by email before the result is posted.
                contactFormViewModel.markContacted(contactCard.advId, ContactType.EMAIL)
                val bundle = passThroughData?.let {
                    Bundle().apply { putParcelable(passThroughDataKey, it) }
                } ?: Bundle()
                bundle.putBoolean(formSubmittedKey, true)
                setFragmentResult(TAG, bundle)
                // Saves the entered fields to preferences for the next prefill, then closes the
                // dialog.
                saveAndDismiss()

                // tracking
                AnalyticsTracker.track(
                    AnalyticsEvent.Name.LEAD,
                    trackingParameters.apply {
                        timestamp = System.currentTimeMillis()
                        techLeadId = formState.contact.id
                        this.seller = seller
                    }
                )
                EventTracker.trackEvent(
                    LeadEvent(
                        trackingParameters.listingId,
                        trackingParameters.offerType?.value,
                        trackingParameters.listingType,
                        trackingParameters.listingCategory,
                        trackingParameters.listingZip,
                        trackingParameters.listingCity
                    )
                )
            }

            is ContactFormNetworkError -> {
                binding.contactFormProgress.visibility = View.GONE
                // Fallback chain: the state's message, then its fallback message, then the local
                // network error string.
                val errorText = formState.message
                    ?: formState.fallbackMessage
                    ?: getString(R.string.contact_form_network_error)

                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
            }

            is ContactFormUnknownError -> {
                binding.contactFormProgress.visibility = View.GONE
                Toast.makeText(
                    context,
                    R.string.error_general_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Runs after every branch, including null, so the submit button becomes usable again.
        ClickGuard.Lock.setEnabled(true)
        if (formState != null) {
            contactFormViewModel.clearState()
        }
    }

    private fun saveFormData() {
        context?.let {
            buildFormData().saveToPreferences(it)
        }
    }

    private fun bindContactCard() =
        with(contactCard) {
            loadPicture(pictureUrl)
            // A headline built from headlineParts wins over the plain headline text.
            binding.contactCard.contactHeadline.text = headlineParts?.let {
                buildHeadline(
                    headlineParts = it,
                    context = binding.contactCard.contactHeadline.context
                )
            } ?: headline
            binding.contactCard.contactAddress.text = address
            binding.contactCard.contactTitle.text = title
            // A null or empty contact name is replaced by a localized unknown-contact label before
            // it is formatted into the detail string.
            val contactName = if (contact.isNullOrEmpty()) {
                getString(R.string.contactform_unknown_contact)
            } else contact
            binding.contactCard.contactName.text =
                getString(R.string.detail_contact_partly, contactName)
        }

    private fun setupTermsText() {
        with(binding.termsText) {
            text = buildTermsText()
            // LinkMovementMethod makes the ClickableSpans react to taps. The transparent highlight
            // hides the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun showPausedState() {
        // Only paused listings get the paused title and the stub inflated; all others return at
        // once.
        if (!contactCard.paused) {
            return
        }

        binding.pausedTitle.text = getString(R.string.contact_form_paused_title)
        // The layout must be set before inflate(). A ViewStub can be inflated only once, and this
        // runs once per view creation.
        binding.pausedStub.layoutResource = R.layout.listing_state_paused_hint
        binding.pausedStub.inflate()

        // The message view lives in the inflated stub layout, so it is looked up through the
        // fragment view after inflation.
        val detailPausedMessage: TextView? = view?.findViewById(R.id.detailPausedMessage)
        detailPausedMessage?.text = resources.getQuantityString(
            R.plurals.contact_form_paused_header, 1
        )
    }

    private fun loadPicture(url: String) =
        binding.contactCard.apply {
            contactImage.scaleType = ImageView.ScaleType.CENTER_INSIDE

            // An empty URL shows the placeholder instead of requesting an image.
            if (url.isEmpty()) {
                contactImage.setImageResource(CommonR.drawable.ic_no_image_placeholder)
            } else {
                // The responsive loader builds options for the view, and the callback loads them
                // with a progress placeholder and cross-fade.
                loadResponsiveImage(
                    config = CloudinaryConfig,
                    preset = ResponsiveUrl.Preset.AUTO_FILL,
                    imageUrl = url,
                    imageView = contactImage
                ) { options ->
                    binding.contactCard.contactImage.loadImageIntoView(
                        options,
                        ImageOptions.createWithProgress(
                            placeholderPx = 15F,
                            plusOffsetPx = 86F,
                            placeholderColorId = R.color.design_white,
                            enableCrossFade = true,
                        )
                    )
                }
            }
        }

    /**
     * Installs the error-clearing focus listeners, then fills the fields. Address fields are shown
     * and filled only for WITH_ADDRESS forms; otherwise the group is hidden and its stored values
     * are not set.
     */
    private fun bindFormData(contactFormData: ContactFormData) {
        binding.contactFormInputLayout.inputTextFirstName.setOnFocusChangeListener(::clearFirstNameErrorOnFocus)
        binding.contactFormInputLayout.inputTextLastName.setOnFocusChangeListener(::clearLastNameErrorOnFocus)
        binding.contactFormInputLayout.inputTextStreet.setOnFocusChangeListener(::clearStreetErrorOnFocus)
        binding.contactFormInputLayout.inputTextZip.setOnFocusChangeListener(::clearZipErrorOnFocus)
        binding.contactFormInputLayout.inputTextCity.setOnFocusChangeListener(::clearCityErrorOnFocus)
        binding.contactFormInputLayout.inputTextTelPhone.setOnFocusChangeListener(::clearPhoneErrorOnFocus)
        binding.contactFormInputLayout.inputTextMail.setOnFocusChangeListener(::clearMailErrorOnFocus)
        binding.contactFormInputLayout.inputTextMessage.setOnFocusChangeListener(::clearMessageErrorOnFocus)

        with(contactFormData) {
            binding.contactFormInputLayout.inputTextFirstName.setText(firstName)
            binding.contactFormInputLayout.inputTextLastName.setText(lastName)
            binding.contactFormInputLayout.inputTextTelPhone.setText(phoneNumber)
            binding.contactFormInputLayout.inputTextMail.setText(mail)
            binding.contactFormInputLayout.inputTextMessage.setText(message)

            if (contactCard.formType == InterestedFormType.WITH_ADDRESS) {
                binding.contactFormInputLayout.addressGroup.visibility = View.VISIBLE
                binding.contactFormInputLayout.inputTextStreet.setText(street)
                binding.contactFormInputLayout.inputTextZip.setText(zip)
                binding.contactFormInputLayout.inputTextCity.setText(city)
            } else {
                binding.contactFormInputLayout.addressGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Each of these focus handlers clears its field's error once the field loses focus; gaining
     * focus leaves the error visible.
     */
    private fun clearFirstNameErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.firstNameLayout.error = null
    }

    private fun clearLastNameErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.lastNameLayout.error = null
    }

    private fun clearStreetErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.streetLayout.error = null
    }

    private fun clearZipErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.zipLayout.error = null
    }

    private fun clearCityErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.cityLayout.error = null
    }

    private fun clearPhoneErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.phoneLayout.error = null
    }

    private fun clearMailErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.mailLayout.error = null
    }

    private fun clearMessageErrorOnFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) binding.contactFormInputLayout.messageLayout.error = null
    }

    private fun setupSellerView() {
        // The seller choice is set up from the offer type only when headlineParts is present.
        contactCard.headlineParts?.let {
            binding.contactFormInputLayout.sellerView.setupView(it.offerType)
        }
    }

    /**
     * Starts with the formatted price, or the price-on-request text when price is null, then
     * appends rooms and surface only when they are above 0.0. Because the price step always
     * appends text, appendSeparated always puts " • " before rooms and surface. Example: with a
     * price, rooms 0.0 and surface 120.0, the result is the price text, " • " and the square-meter
     * text.
     */
    private fun buildHeadline(headlineParts: HeadlineParts, context: Context): String {
        val headline = StringBuilder()

        fun StringBuilder.appendSeparated(value: String) {
            if (headline.isNotEmpty()) headline.append(" • $value") else headline.append(value)
        }

        headlineParts.price.let { price ->
            headline.append(
                price?.formatPriceWithUnit(
                    offerType = headlineParts.offerType
                ) ?: getString(R.string.price_on_request)
            )
        }
        headlineParts.rooms?.let {
            if (it > 0.0) {
                headline.appendSeparated(it.formatNumberOfRooms(context))
            }
        }
        headlineParts.surface?.let {
            if (it > 0.0) {
                headline.appendSeparated(context.getString(R.string.number_with_square_meters_double, it))
            }
        }
        return headline.toString()
    }

    /**
     * Labels are keyed by EditText id, so each field needs a distinct id in the layout.
     */
    private fun setupInputNames() {
        inputStringNames = SparseArray<String>()
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextFirstName.id,
            resources.getString(R.string.contact_form_first_name_label)
        )
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextLastName.id,
            resources.getString(R.string.contact_form_last_name_label)
        )
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextStreet.id,
            resources.getString(R.string.contact_form_street_label)
        )
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextZip.id,
            resources.getString(R.string.contact_form_zip_label)
        )
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextCity.id,
            resources.getString(R.string.contact_form_city_label)
        )
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextTelPhone.id,
            resources.getString(R.string.contact_form_phone_label)
        )
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextMail.id,
            resources.getString(R.string.contact_form_email_label)
        )
        inputStringNames.put(
            binding.contactFormInputLayout.inputTextMessage.id,
            resources.getString(R.string.contact_form_message_label)
        )
    }

    /**
     * Spans sit at fixed character offsets per app language. The offsets must match the wording of
     * contact_form_gtc_message in that language, and setSpan throws if an end offset passes the
     * string length.
     */
    private fun buildTermsText(): SpannableString {
        val termsText = SpannableString(getString(R.string.contact_form_gtc_message))

        val termsLinkSpan = TermsLinkSpan()
        val privacyLinkSpan = PrivacyLinkSpan()

        // The app locale from LocaleHolder decides which offsets apply, not the system locale.
        val lang = LocaleHolder.AppLocale.current().language

        if (lang == Locale.GERMAN.language) {
            termsText.setSpan(termsLinkSpan, 40, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            termsText.setSpan(privacyLinkSpan, 51, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (lang == Locale.FRENCH.language) {
            termsText.setSpan(termsLinkSpan, 29, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            termsText.setSpan(privacyLinkSpan, 43, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (lang == Locale.ITALY.language) {
            termsText.setSpan(termsLinkSpan, 23, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            termsText.setSpan(privacyLinkSpan, 34, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // all other languages
            termsText.setSpan(termsLinkSpan, 28, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            termsText.setSpan(privacyLinkSpan, 47, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return termsText
    }

    private fun submitForm() {
        // Hides the keyboard before validating, so errors and the toast are not covered.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.submitButton.windowToken, 0)

        // mutableMapOf keeps insertion order, so the first key is the first failed field in check
        // order. Address fields come first when present, then first name, last name and message,
        // then mail.
        val formErrors = mutableMapOf<Int, String>()

        with(InputValidator) {
            if (contactCard.formType == InterestedFormType.WITH_ADDRESS) {
                addRequiredError(
                    binding.contactFormInputLayout.inputTextStreet,
                    formErrors,
                    inputStringNames
                )
                addRequiredError(
                    binding.contactFormInputLayout.inputTextZip,
                    formErrors,
                    inputStringNames
                )
                addRequiredError(
                    binding.contactFormInputLayout.inputTextCity,
                    formErrors,
                    inputStringNames
                )
            }
            addRequiredError(
                binding.contactFormInputLayout.inputTextFirstName,
                formErrors,
                inputStringNames
            )
            addRequiredError(
                binding.contactFormInputLayout.inputTextLastName,
                formErrors,
                inputStringNames
            )
            addRequiredError(
                binding.contactFormInputLayout.inputTextMessage,
                formErrors,
                inputStringNames
            )

            // Mail and phone are checked together. With both empty, one shared error goes on both
            // layouts but is stored only under the mail id. A filled mail must match
            // Patterns.EMAIL_ADDRESS, and in that case phone is not checked.
            if (isEmpty(binding.contactFormInputLayout.inputTextMail)) {
                if (isEmpty(binding.contactFormInputLayout.inputTextTelPhone)) {
                    val res = getString(R.string.contactform_phone_or_email_required)
                    binding.contactFormInputLayout.mailLayout.error = res
                    binding.contactFormInputLayout.phoneLayout.error = res
                    formErrors[binding.contactFormInputLayout.inputTextMail.id] = res
                }
            } else if (!Patterns.EMAIL_ADDRESS
                    .matcher(binding.contactFormInputLayout.inputTextMail.text.toString())
                    .matches()
            ) {
                val res = getString(R.string.contact_form_mail_invalid)
                binding.contactFormInputLayout.mailLayout.error = res
                formErrors[binding.contactFormInputLayout.inputTextMail.id] = res
            }
        }

        if (formErrors.isNotEmpty()) {
            view?.let {
                // Example: with an empty zip and last name on a WITH_ADDRESS form, focus goes to
                // the zip field and the toast lists the zip message, then the last name message.
                val firstErrorId = formErrors.keys.toList()[0]
                it.findViewById<View>(firstErrorId)?.requestFocus()
            }
            val errorMessage =
                formErrors.values.joinToString(separator = "\n")
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            // No state will come from the view model on this path, so the click lock is lifted
            // here.
            ClickGuard.Lock.setEnabled(true)
        } else {
            // Only this call passes the advertisement id; saved state and preferences get an empty
            // id.
            contactFormViewModel.sendContactForm(
                buildFormData(advertisementId = contactCard.advId),
                contactCard.formType
            )
        }
    }

    /**
     * Reads every field, using empty strings for null text, plus the seller view's selected value.
     * formType is assigned in apply after construction.
     */
    private fun buildFormData(advertisementId: Long? = null) =
        ContactFormData(
            advertisementId = advertisementId?.toString() ?: "",
            firstName = binding.contactFormInputLayout.inputTextFirstName.text?.toString() ?: "",
            lastName = binding.contactFormInputLayout.inputTextLastName.text?.toString() ?: "",
            street = binding.contactFormInputLayout.inputTextStreet.text?.toString() ?: "",
            zip = binding.contactFormInputLayout.inputTextZip.text?.toString() ?: "",
            city = binding.contactFormInputLayout.inputTextCity.text?.toString() ?: "",
            phoneNumber = binding.contactFormInputLayout.inputTextTelPhone.text?.toString() ?: "",
            mail = binding.contactFormInputLayout.inputTextMail.text?.toString() ?: "",
            message = binding.contactFormInputLayout.inputTextMessage.text?.toString() ?: "",
            preferredSeller = binding.contactFormInputLayout.sellerView.selectedSellerLeadValue
        ).apply {
            formType = contactCard.formType
        }

    /**
     * When M() returns null, J() runs instead of cancel().
     */
    private fun dismissDialog() = M()?.cancel() ?: J()

    /**
     * Saves before closing, while binding can still read the fields.
     */
    private fun saveAndDismiss() {
        saveFormData()
        J()
    }

    private fun injectDependencies() {
        // Builds the component on top of the activity's component. requireActivity() throws if the
        // fragment is not attached, and that condition holds inside onAttach.
        DaggerContactFormComponent.builder()
            .contactFormModule(ContactFormModule(this))
            .dependencies(ComponentHelper.getComponent(requireActivity()))
            .build()
            .inject(this)
    }

    companion object {

        /**
         * Argument and result keys. contactDataKey is used only for saved instance state.
         */
        const val contactHintsKey = "keyContactHints"
        const val trackingParametersKey = "keyTrackingParameters"
        private const val contactDataKey = "keyContactData"
        const val passThroughDataKey = "keyPassThroughData"
        const val formSubmittedKey = "keyFormSubmitted"

        const val TAG = "ContactFormFragment"

        /**
         * Packs the card, the optional tracking parameters and the pass-through bundle into
         * arguments, and registers listener for results under TAG, scoped to the new fragment's
         * lifecycle.
         */
        fun show(
            fragmentManager: FragmentManager,
            contactCard: ContactCard,
            passThroughData: Bundle? = null,
            trackingParameters: GtmTrackingParameters? = null,
            listener: (String, Bundle) -> Unit
        ) {
            val fragment = ContactFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(contactHintsKey, contactCard)
                    putParcelable(trackingParametersKey, trackingParameters)
                    putBundle(passThroughDataKey, passThroughData)
                }
            }
            // Results posted by onCancel or by a successful send reach listener with requestKey
            // TAG. The bundle holds formSubmittedKey and, when given, the pass-through bundle.
            fragmentManager.setFragmentResultListener(TAG, fragment) { requestKey, result ->
                listener.invoke(requestKey, result)
            }
            fragment.a0(fragmentManager, TAG)
        }
    }
}
