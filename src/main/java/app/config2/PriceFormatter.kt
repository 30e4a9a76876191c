/*
 * Produces display text for a listing's price. This is either the total amount as currency text
 * with an optional unit suffix, or an on-request string when no total exists. OfferPriceResolver
 * supplies the amount, and priceUnit derives a PriceUnit key from the buy or rent data chosen by
 * offerType. appendPriceUnit maps that key to a localized suffix. The locale is fixed once at
 * construction. The companion exposes static equivalents of the emptiness checks and a
 * default-argument entry point for formatPrice.
 */
package app.config2

import ch.quaravik.mobile.R
import app.viewmodel2.ResourceProvider
import group.swissmarketplace.core.model.listing.detail.AreaUnit
import group.swissmarketplace.core.model.listing.detail.Buy
import group.swissmarketplace.core.model.listing.detail.ListingLocale
import group.swissmarketplace.core.model.listing.detail.PriceInterval
import group.swissmarketplace.core.model.listing.detail.Rent
import listing.OfferType
import listing2.PriceUnit
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class PriceFormatter(
    private val listing: ListingLocale?,
    private val offerType: OfferType,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Read once per instance, so a later change of LanguageCodes.current does not affect an
     * existing formatter.
     */
    private val locale: Locale = LanguageCodes.current?.locale ?: Locale.getDefault()
    private val intervalResolver = OfferPriceResolver(listing)

    /**
     * A null price or extra counts as not positive. One positive value is enough.
     */
    private fun hasPositivePrice(buy: Buy): Boolean {
        val extra = buy.extra?.let { it.toLong() > 0L } == true
        val basePrice = buy.price?.let { it > 0L } == true
        return extra || basePrice
    }

    private fun hasPositivePriceRange(rent: Rent): Boolean {
        val net = rent.net?.let { it.toLong() > 0L } == true
        val extra = rent.extra?.let { it.toLong() > 0L } == true
        val gross = rent.gross?.let { it > 0L } == true
        return net || extra || gross
    }

    fun formatPrice(
        ignoredIntervalSet: Set<PriceUnit> = emptySet(),
        withUnit: Boolean = true
    ): String {
        // Only a null total falls back to the on-request text. A total of 0 is still formatted, as
        // "CHF 0" for example.
        val basePrice = intervalResolver.getTotalPrice(offerType)
        if (basePrice != null) {
            val formatted = formatAmount(basePrice)
            // priceUnit() is evaluated here and again inside appendPriceUnit. When it is null,
            // that call returns the amount unchanged.
            val unitText = if (withUnit && priceUnit() !in ignoredIntervalSet) {
                appendPriceUnit(formatted)
            } else {
                null
            }
            return unitText ?: formatted
        }
        return resourceProvider.getString(R.string.detail_price_onRequest)
    }

    fun priceLabel(): String {
        val base = when (offerType) {
            OfferType.BUY -> resourceProvider.getString(R.string.detail_price_buy)
            OfferType.RENT -> resourceProvider.getString(R.string.detail_price_rent)
        }
        // Both the buy and the rent data are checked whatever the offerType is, so a positive
        // figure on either side adds the unit suffix.
        val hasValue = listing?.buy?.let { hasPositivePrice(it) } == true ||
            listing?.rent?.let { hasPositivePriceRange(it) } == true
        return if (hasValue) appendPriceUnit(base) else base
    }

    // Builds the unit key from the area and interval labels, skipping "all" areas and one-time intervals
    private fun priceUnit(): PriceUnit? {
        // A buy price contributes only its area. A rent price contributes its area and its
        // interval.
        val (area, interval) = when (offerType) {
            OfferType.BUY -> listing?.buy?.area to null
            OfferType.RENT -> listing?.rent?.area to listing?.rent?.interval
        }
        // Area comes first, then interval, joined with no separator. Uppercasing with Locale.ROOT
        // keeps the key independent of the device language, for example of Turkish dotted-i rules.
        val parts = listOfNotNull(
            area.takeIf { it != AreaUnit.All }?.label?.uppercase(Locale.ROOT),
            interval.takeIf { it != PriceInterval.Onetime }?.label?.uppercase(Locale.ROOT)
        )
        val priceValue = parts.joinToString("")
        // The joined text must equal a PriceUnit label exactly. Otherwise null is returned and
        // no unit is appended.
        return PriceUnit.entries.firstOrNull { it.label == priceValue }
    }

    fun formatAmount(amount: Long): String {
        // A missing listing or currency falls back to the "CHF" prefix.
        val currency = listing?.currency ?: "CHF"
        // The grouping separator is picked by language alone. With German, 1250000 is formatted as
        // "CHF 1'250'000"; with English it becomes "CHF 1,250,000".
        val thousandSeparator = when (locale.language) {
            Locale.GERMAN.language -> "'"
            Locale.FRENCH.language, Locale.ITALIAN.language -> " "
            Locale.ENGLISH.language -> ","
            else -> "."
        }
        val numberFormatter = (NumberFormat.getInstance(locale) as DecimalFormat).apply {
            // The symbols come from the default locale, with only the grouping separator replaced.
            // The grouping size still comes from the DecimalFormat for `locale`.
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
                groupingSeparator = thousandSeparator.first()
            }
        }
        return "$currency ${numberFormatter.format(amount)}"
    }

    /** The price's period or area unit (day, week, month, year, m2...); null when none applies. */
    fun pricePeriod(): PriceUnit? = priceUnit()

    /**
     * Returns the text unchanged when no unit applies. Otherwise it returns the text and the
     * localized unit label, separated by one space.
     */
    private fun appendPriceUnit(text: String): String {
        val unit = priceUnit() ?: return text
        // This when is exhaustive over PriceUnit, so a new entry needs a string resource here.
        val unitResId = when (unit) {
            PriceUnit.m2 -> R.string.detail_priceUnit_m2
            PriceUnit.m2Day -> R.string.detail_priceUnit_m2Day
            PriceUnit.m2Week -> R.string.detail_priceUnit_m2Week
            PriceUnit.m2Month -> R.string.detail_priceUnit_m2Month
            PriceUnit.m2Year -> R.string.detail_priceUnit_m2Year
            PriceUnit.km2 -> R.string.detail_priceUnit_km2
            PriceUnit.km2Day -> R.string.detail_priceUnit_km2Day
            PriceUnit.km2Week -> R.string.detail_priceUnit_km2Week
            PriceUnit.km2Month -> R.string.detail_priceUnit_km2Month
            PriceUnit.km2Year -> R.string.detail_priceUnit_km2Year
            PriceUnit.day -> R.string.detail_priceUnit_day
            PriceUnit.week -> R.string.detail_priceUnit_week
            PriceUnit.month -> R.string.detail_priceUnit_month
            PriceUnit.year -> R.string.detail_priceUnit_year
        }
        val unitLabel = resourceProvider.getString(unitResId)
        return "$text $unitLabel"
    }

    /**
     * isEmptyBuy and isEmptyRent are the exact negations of hasPositivePrice and
     * hasPositivePriceRange. formatPrice$default uses an empty ignored set when bit 2 of defaults
     * is set or the set is null. No bit is checked for withUnit, so the value passed in is always
     * used.
     */
    companion object {
        /** formatPrice as Java callers pass it: withUnit, then the ignored units, whose default (bit 2) is none. */
        @JvmStatic
        fun `formatPrice$default`(formatter: PriceFormatter, withUnit: Boolean, ignoredIntervalSet: Set<PriceUnit>?, defaults: Int): String =
            formatter.formatPrice(if (defaults and 2 != 0 || ignoredIntervalSet == null) emptySet() else ignoredIntervalSet, withUnit)

        /** True when neither the buy price nor its extra is above zero. */
        @JvmStatic
        fun isEmptyBuy(buy: Buy): Boolean = !(buy.extra?.let { it.toLong() > 0L } == true || buy.price?.let { it > 0L } == true)

        /** True when none of the rent's net, extra or gross is above zero. */
        @JvmStatic
        fun isEmptyRent(rent: Rent): Boolean =
            !(rent.net?.let { it.toLong() > 0L } == true || rent.extra?.let { it.toLong() > 0L } == true || rent.gross?.let { it > 0L } == true)
    }
}
