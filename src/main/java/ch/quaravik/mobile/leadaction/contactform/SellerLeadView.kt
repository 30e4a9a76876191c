/*
 * Shows a seller-lead question as a radio group and keeps the chosen answer, with the time it was
 * saved, in a private SharedPreferences file. The companion decides visibility from the offer
 * type, a feature flag and that stored answer, so callers without a view can use the same rule for
 * analytics. Call setupView before reading sellerLeadValue, because that getter returns the stored
 * answer only while the view is visible. The current selection is persisted only when
 * saveSellerLeadValue runs.
 */
package ch.quaravik.mobile.leadaction.contactform

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.hghelpers.hgx.stripUrlUnderlines
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.tracking.AnalyticsEvent

import resources.R

import databinding.SellerLeadBinding

import featureflags.FeatureFlagChecker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SellerLeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout's children become children of this
     * ConstraintLayout.
     */
    private val binding = SellerLeadBinding.inflate(LayoutInflater.from(context), this, true)

    private var offerType: OfferType? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.moreInfoTextView.setOnClickListener { showMoreInfoDialog() }
    }

    /**
     * The time is written with the shared dateFormat, which isDateExpired also uses to read it
     * back, so both must keep the same pattern.
     */
    private fun saveDateSet() {
        getPreferences(context).edit()
            .putString(dateSetKey, dateFormat.format(Date()))
            .apply()
    }

    private fun showMoreInfoDialog() {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_view_seller_lead_more_info, null)

        val moneyParkDialogTextView =
            dialogView.findViewById<TextView>(R.id.moneyParkContactTextView)
        // Without LinkMovementMethod, links in the dialog text are shown but cannot be tapped.
        moneyParkDialogTextView.movementMethod = LinkMovementMethod.getInstance()
        moneyParkDialogTextView.stripUrlUnderlines()

        val moreInfoDialogTextView =
            dialogView.findViewById<TextView>(R.id.moreInformationTextView)
        moreInfoDialogTextView.movementMethod = LinkMovementMethod.getInstance()
        moreInfoDialogTextView.stripUrlUnderlines()

        // show() returns the dialog, and the close icon's listener below needs it to dismiss.
        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .show()

        dialogView.findViewById<View>(R.id.closeSellerLeadMoreInfoDialogImageView).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * When no button is checked, the id is not one of the three, so the result is NOT_SET's
     * "undefined".
     */
    internal val selectedSellerLeadValue: String
        get() = when (binding.sellerLeadRadioGroup.checkedRadioButtonId) {
            R.id.sellerLeadYesLaterRadioButton -> SellerLeadValue.YES_LATER.apiValue
            R.id.sellerLeadYesRadioButton -> SellerLeadValue.YES_IN_NEXT_THREE_MONTHS.apiValue
            R.id.sellerLeadNoRadioButton -> SellerLeadValue.NO.apiValue
            else -> SellerLeadValue.NOT_SET.apiValue
        }

    /**
     * Maps the stored answer, not the current selection, to its analytics name: for example,
     * "yesSellIn3Month" gives "SellIn3Month". A hidden view, nothing stored or an unknown string
     * gives "".
     */
    internal val sellerLeadAnalyticsValue get() = SellerLeadValue.fromApiValue(sellerLeadValue)?.analyticsValue.orEmpty()

    /**
     * Both edits use apply, so they reach disk asynchronously. The date write also restarts the
     * three-month expiry window.
     */
    fun saveSellerLeadValue() {
        getPreferences(context).edit()
            .putString(valueKey, selectedSellerLeadValue)
            .apply()

        saveDateSet()
    }

    internal val sellerLeadValue: String?
        get() = if (isVisible) getStoredValue(context) else null

    internal fun setupView(offerType: OfferType) {
        this.offerType = offerType
        isVisible = isSellerLeadVisible(context, offerType)
    }

    /**
     * analyticsValue defaults to apiValue, so NO and YES_LATER report the same string in both
     * places.
     */
    enum class SellerLeadValue(val apiValue: String, val analyticsValue: String = apiValue) {
        NO("no"),
        YES_LATER("yesSellLater"),
        YES_IN_NEXT_THREE_MONTHS("yesSellIn3Month", analyticsValue = "SellIn3Month"),
        NOT_SET("undefined", analyticsValue = "notCompleted");

        companion object {
            /**
             * Returns null for a null or unrecognised string, which callers treat as nothing
             * stored.
             */
            fun fromApiValue(apiValue: String?) = values().find { it.apiValue == apiValue }
        }
    }

    companion object {

        const val preferencesName = "PreferencesSellerLead"
        const val valueKey = "seller_lead_value"
        const val dateSetKey = "seller_lead_date_set"

        const val expiryMonths = 3

        const val datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        val locale: Locale = Locale.ENGLISH
        private val dateFormat = SimpleDateFormat(datePattern, locale)

        // A "no" or missing answer is asked again once the stored date has expired
        fun isSellerLeadVisible(context: Context, offerType: OfferType) =
            offerType != OfferType.Rent && FeatureFlagChecker.isEnabled(FeatureFlag.SellerLead) &&
                    when (SellerLeadValue.fromApiValue(getStoredValue(context))) {
                        // Visible only once expired. The takeIf expression yields exactly
                        // isDateExpired's result.
                        SellerLeadValue.NO, SellerLeadValue.NOT_SET ->
                            true.takeIf { isDateExpired(context) } ?: false
                        // Either yes answer hides the question permanently. A null result (no or
                        // unknown stored value) falls to else and shows it.
                        SellerLeadValue.YES_LATER, SellerLeadValue.YES_IN_NEXT_THREE_MONTHS -> false
                        else -> true
                    }

        /**
         * A missing date counts as not expired, so a stored "no" without a date keeps the question
         * hidden. Example: a value saved on the 15th of one month expires after the same time on
         * the 15th three months later.
         */
        private fun isDateExpired(context: Context): Boolean {
            val dateSet = getDateSet(context) ?: return false
            val date = dateFormat.parse(dateSet) ?: return false

            val calendar = Calendar.getInstance(locale)
            calendar.time = date
            calendar.add(Calendar.MONTH, expiryMonths)

            return calendar.time.before(Date())
        }

        /**
         * A null context yields NOT_SET without reading preferences.
         */
        fun getInteractionDetail(context: Context?, offerType: OfferType) =
            if (context == null) null
            else {
                if (isSellerLeadVisible(context, offerType))
                    AnalyticsEvent.InteractionDetail.SELLER
                else
                    AnalyticsEvent.InteractionDetail.NOT_SET
            } ?: AnalyticsEvent.InteractionDetail.NOT_SET

        private fun getStoredValue(context: Context) =
            getPreferences(context).getString(valueKey, null)

        private fun getDateSet(context: Context) =
            getPreferences(context).getString(dateSetKey, null)

        private fun getPreferences(context: Context) =
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }
}
