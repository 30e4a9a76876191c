/*
 * Carries one search's region, chosen type, filter options, sort order, new-sort flag, map type
 * and optional title, and makes the whole set Parcelable so it can be passed between Android
 * components. writeToParcel and the private ParcelCreator must handle the fields in exactly the
 * same order. Enums are stored as their names and read back with valueOf, and the option map is
 * stored as a count followed by key/item pairs. fromSearchParameter and defaults build holders
 * that leave the later fields at their constructor defaults.
 */
package ch.quaravik.mobile.search.search.models

import android.os.Parcel
import android.os.Parcelable
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter

data class SearchParameterHolder(
    val regionParameter: RegionParameter?,
    val chooseType: ChooseTypes,
    val parameterMap: Map<String, OptionItem>,
    val sortType: ResultListSortType = ResultListSortType.TOP_OFFERS,
    val newSort: Boolean = false,
    val mapType: Int = 1,
    val title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(regionParameter, flags)
        // Only the constant's name is stored, and the reader rebuilds it with valueOf, which
        // throws if the name no longer matches a ChooseTypes constant.
        parcel.writeString(chooseType.name)
        // The entry count goes first so the reader knows how many pairs follow. For example, a map
        // with 2 entries writes 2, then key1, item1, key2, item2.
        parcel.writeInt(parameterMap.size)
        parameterMap.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeParcelable(value, flags)
        }
        parcel.writeString(sortType.name)
        // The Boolean is written as the int 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if(newSort) 1 else 0)
        parcel.writeInt(mapType)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParameterHolder> = ParcelCreator()
        /**
         * Only region, choose type and the parameter map are copied; sort type, newSort, mapType
         * and title take their defaults.
         */
        fun UniversalSearchParameter.fromSearchParameter() =
            SearchParameterHolder(regionParameter, chooseType, parameterMap)

        /**
         * Builds a holder with no region, RENT_FLAT and an empty filter map.
         */
        fun defaults() = SearchParameterHolder(null, ChooseTypes.RENT_FLAT, mapOf())

        private class ParcelCreator : Parcelable.Creator<SearchParameterHolder> {
            // Reads the fields in the same order as writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): SearchParameterHolder {
                val region = parcel.readParcelable<RegionParameter>(SearchParameterHolder::class.java.classLoader)
                val chooseType = ChooseTypes.valueOf(parcel.readString()!!)

                val parameterMap = mutableMapOf<String, OptionItem>()
                val numberOfParams = parcel.readInt()
                (0 until numberOfParams).forEach { i ->
                    val key = parcel.readString()!!
                    // The !! makes a null option item in the parcel throw instead of being put
                    // into the map.
                    val parameter =
                        parcel.readParcelable<OptionItem>(SearchParameterHolder::class.java.classLoader)!!
                    parameterMap[key] = parameter
                }
                val sortType = ResultListSortType.valueOf(parcel.readString()!!)
                val newSort = parcel.readInt() != 0
                val mapType = parcel.readInt()
                val title = parcel.readString()
                return SearchParameterHolder(region, chooseType, parameterMap, sortType, newSort, mapType, title)
            }

            override fun newArray(size: Int): Array<SearchParameterHolder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
