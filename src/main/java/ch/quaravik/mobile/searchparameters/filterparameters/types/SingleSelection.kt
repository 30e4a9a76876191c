/*
 * Lists the single-choice dropdown filters, each with a field name, a label, a legacy parameter
 * name, an Option and an optional extra string resource used in formatting. createValue builds a
 * SingleSelectionValue from whichever option item is present and keeps the extra info. format adds
 * a suffix label only for constants that have a formatting string.
 */
package ch.quaravik.mobile.searchparameters.filterparameters.types

import android.content.Context
import annotations.StringRes
import ch.quaravik.mobile.searchparameters.filterparameters.Option
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewTypes
import filters.FilterType
import filters.FilterValue
import filters.SingleSelectionValue
import resources.R

enum class SingleSelection(
    val fieldString: String,
    @StringRes val nameId: Int,
    val legacyParameterName: String,
    val option: Option,
    @StringRes val stringUsedForFormatting: Int?
    )
    : FilterType {

    /**
     * VICINITY is the only constant with a formatting string, and it reuses its own radius label.
     */
    VICINITY(
        "vicinity",
        R.string.search_radius,
        "wdi",
        option = Option(),
        stringUsedForFormatting = R.string.search_radius),
    FLOOR(
        "floor",
        R.string.label_floor,
        "flo",
        option = Option(),
        stringUsedForFormatting = null
    ),
    OBJECT_TYPE(
        "objectType",
        R.string.label_object_type,
        "obt",
        option = Option(),
        stringUsedForFormatting = null
    );

    override val field: String
        get() = fieldString

    override val localizedName: Int
        get() = nameId

    override val viewType: ViewTypes
        get() = ViewTypes.DROPDOWN

    override fun createValue(item: OptionItem?, item2: OptionItem?, additionalInfo: String?): FilterValue = SingleSelectionValue(
        if(item == null) item2 else item,
        additionalInfo
    )

    override fun format(context: Context, valueString: String): String {
        // VICINITY with value "5" gives "5", a space and the radius label, while FLOOR and
        // OBJECT_TYPE return the value string unchanged.
        val stringUsedForFormatting = stringUsedForFormatting?.let { " " + context.getString(it) } ?: ""
        return "$valueString$stringUsedForFormatting"
    }
}
