/*
 * Defines the single date filter as a FilterType that is shown with a date picker. createValue
 * wraps only the first option item in a DateValue and drops the second item and the extra info.
 * format puts the localized label in front of the value.
 */
package ch.quaravik.mobile.searchparameters.filterparameters.types

import android.content.Context
import annotations.StringRes
import ch.quaravik.mobile.searchparameters.filterparameters.Option
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewTypes
import filters.DateValue
import filters.FilterType
import filters.FilterValue
import resources.R

enum class DateSelection(
    val fieldString: String,
    @StringRes val nameId: Int,
    val legacyParameterName: String,
    val option: Option
) : FilterType {

    AVAILABLE_FROM("available", R.string.search_available_from, "avf", option = Option());

    override val field: String
        get() = fieldString

    override val localizedName: Int
        get() = nameId

    override val viewType: ViewTypes
        get() = ViewTypes.DATE_PICKER

    override fun createValue(item: OptionItem?, item2: OptionItem?, additionalInfo: String?): FilterValue =
        DateValue(item)

    override fun format(context: Context, valueString: String): String {
        // With label L and value V, the result is "L V", joined by one space.
        return "${context.getString(localizedName)} $valueString"
    }
}
