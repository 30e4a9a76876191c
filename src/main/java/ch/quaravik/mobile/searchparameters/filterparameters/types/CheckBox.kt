/*
 * Lists the on/off filters, each tied to a field name, a localized label and a legacy parameter
 * name, and exposes them through FilterType. Every constant uses the CHECKBOX view type and wraps
 * only the first option item in a CheckBoxValue. The second item and the extra info are ignored.
 */
package ch.quaravik.mobile.searchparameters.filterparameters.types

import android.content.Context
import annotations.StringRes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewTypes
import filters.CheckBoxValue
import filters.FilterType
import filters.FilterValue
import resources.R

enum class CheckBox(
    val fieldString: String,
    @StringRes val nameId: Int,
    val legacyParameterName: String
) : FilterType {


    BALCONY("balcony", R.string.search_balcony, "bal"),
    ANIMAL("animal", R.string.search_animal_allowed, "ani"),
    MINERGY("minergy", R.string.search_minergy, "mib"),
    ELEVATOR("elevator", R.string.search_lift, "lif"),
    WHEELCHAIR("wheelchair", R.string.search_wheelchair, "whe"),
    BUILT_NEW("buildNew", R.string.search_built_new, "bun");

    override val field: String
        get() = fieldString

    override val localizedName: Int
        get() = nameId

    override val viewType: ViewTypes
        get() = ViewTypes.CHECKBOX

    override fun createValue(item: OptionItem?, item2: OptionItem?, additionalInfo: String?): FilterValue =
        CheckBoxValue(item)

    /**
     * The value string is ignored, so the text shown is only the localized label of the checked
     * filter.
     */
    override fun format(context: Context, valueString: String): String {
        return context.getString(localizedName)
    }
}
