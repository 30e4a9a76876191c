/*
 * Lists range filters, each with a field name, a label, separate legacy parameter names for the
 * from and to ends, and an Option. Every constant uses the double dropdown view and builds a
 * RangeValue from both option items in the order they are given. When a range is formatted, the
 * value comes before the label unless formattedValueFirst is false.
 */
package ch.quaravik.mobile.searchparameters.filterparameters.types

import android.content.Context
import annotations.StringRes
import ch.quaravik.mobile.searchparameters.filterparameters.Option
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewTypes
import filters.FilterType
import filters.FilterValue
import filters.RangeValue
import resources.R

enum class DoubleDropDown(
    val fieldString: String,
    @StringRes val nameId: Int,
    val legacyParameterNameFrom: String,
    val legacyParameterNameTo: String,
    val option: Option,
    val formattedValueFirst: Boolean = true
) : FilterType {

    PRICE(
        "price",
        R.string.label_price,
        "prf",
        "prt",
        option = Option()
    ),
    SURFACE_USABLE(
        "surfaceUsable",
        R.string.label_surface_usable,
        "suf",
        "sut",
        option = Option()
    ),
    SURFACE_PROPERTY(
        "surfaceProperty",
        R.string.label_surface_property,
        "spf",
        "spt",
        option = Option()
    ),
    SURFACE_LIVING(
        "surfaceLiving",
        R.string.label_surface_living,
        "slf",
        "slt",
        option = Option()
    ),
    /**
     * BUILD is the only constant that sets formattedValueFirst to false, so its label is shown
     * before the value.
     */
    BUILD(
        "built",
        R.string.label_year_built,
        "ybf",
        "ybt",
        option = Option(),
        formattedValueFirst = false
    ),
    ROOMS(
        "rooms",
        R.string.search_rooms,
        "nrf",
        "nrt",
        option = Option()
    ),
    CUBATURE(
        "cubature",
        R.string.search_volume,
        "vof",
        "vot",
        option = Option()
    );

    override val field: String
        get() = fieldString

    override val localizedName: Int
        get() = nameId

    override val viewType: ViewTypes
        get() = ViewTypes.DOUBLE_DROPDOWN

    /**
     * Both items are passed through unchanged, and either one may be null.
     */
    override fun createValue(item: OptionItem?, item2: OptionItem?, additionalInfo: String?): FilterValue =
        RangeValue(item, item2)

    // Puts the value either before or after the localized label
    override fun format(context: Context, valueString: String): String {
        // With value V and label L, ROOMS gives "V L" and BUILD gives "L V".
        return if (formattedValueFirst) {
            "$valueString ${context.getString(localizedName)}"
        } else {
            "${context.getString(localizedName)} $valueString"
        }
    }
}
