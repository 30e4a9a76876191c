/*
 * Room entity for one stored recent search. The location and extra options are kept as strings and
 * parsed on demand into the region and option map that SearchParameterBase exposes, while
 * offerType and chooseTypes are stored through Converters.
 */
package ch.quaravik.mobile.recentsearch.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import persistence.Ignore
import search.SearchParameterBase

@Keep
@Entity(tableName = "RecentSearch")
data class RecentSearch(
        @ColumnInfo(name = "location")
        var location: String = "",
        @ColumnInfo(name = "offerType")
        var offerType: OfferType = OfferType.RENT,
        @ColumnInfo(name = "chooseType")
        var chooseTypes: ChooseTypes = ChooseTypes.RENT_FLAT,
        @ColumnInfo(name = "otherParams")
        var otherParams: String = "",
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var id: Long = 0L) : SearchParameterBase() {

    @Ignore
    constructor() : this("", OfferType.RENT, ChooseTypes.RENT_FLAT, "", 0)

    override val paramsMapFromString: Map<String, OptionItem>
        get() {
            // An empty string yields no options rather than one malformed entry.
            return if (otherParams.isEmpty()) {
                emptyMap()
            } else {
                // The split is literal: "rooms=3<|>price=900" gives rooms→OptionItem("3") and
                // price→OptionItem("900"). A piece with no "=" throws IndexOutOfBoundsException,
                // text after a second "=" is dropped, and a repeated key keeps its last value.
                otherParams.split("<|>").toList().associate {
                    it.split("=").let { pair ->
                        pair[0] to OptionItem(value = pair[1])
                    }
                }
            }
        }

    override val locationFromString: RegionParameter
        get() {
            // Parsing is delegated entirely to RegionParameter.fromString on every access.
            return RegionParameter.fromString(this.location)
        }

}
