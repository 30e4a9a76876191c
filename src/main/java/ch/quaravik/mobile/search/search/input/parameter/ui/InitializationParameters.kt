/*
 * Carries the region, choice type, option map, sort type and map type that set up search
 * parameters, and lets them travel in a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: region, choice-type name, entry count, key/value pairs,
 * sort-type name, then map type. A change to one side has to be mirrored on the other, or every
 * later field is read from the wrong position.
 */
package ch.quaravik.mobile.search.search.input.parameter.ui

import android.os.Parcel
import android.os.Parcelable

import bv.ModelMarker

import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter

import g1.StabilityMarker

import java.util.LinkedHashMap

/**
 * Class to hold the parameters used for initializing Search Parameters.
 */
@ModelMarker
@StabilityMarker(parameters = 0)
data class InitializationParameters(val regionParameter: RegionParameter?,
                                    val chooseType: ChooseTypes,
                                    val parameterMap: Map<String, OptionItem>,
                                    val sortType: ResultListSortType,
                                    val mapType: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(regionParameter, flags)
        // Enums are written by constant name and restored through valueOf, so renaming a constant
        // makes restoring a parcel written before the rename throw.
        out.writeString(chooseType.name)
        // The count goes first so the reader knows how many pairs follow; a map with two entries
        // writes 2, then key, value, key, value.
        out.writeInt(parameterMap.size)
        parameterMap.forEach {
            out.writeString(it.key)
            out.writeParcelable(it.value, flags)
        }
        out.writeString(sortType.name)
        out.writeInt(mapType)
    }

    companion object {

        const val DEFAULT_CAPACITY = 8

        @JvmField
        val CREATOR: Parcelable.Creator<InitializationParameters> = object : Parcelable.Creator<InitializationParameters> {
            // Entries are taken from the parcel as they are, without null checks.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = InitializationParameters(
                    regionParameter = parcel.readParcelable(InitializationParameters::class.java.classLoader),
                    chooseType = ChooseTypes.valueOf(parcel.readString()!!),
                    parameterMap = parcel.readInt().let { size ->
                        LinkedHashMap<String?, OptionItem?>(size).also { map ->
                            repeat(size) {
                                // The LinkedHashMap keeps entries in the order they were written,
                                // which is the iteration order of the source map.
                                map[parcel.readString()] = parcel.readParcelable(InitializationParameters::class.java.classLoader)
                            }
                        }
                    } as Map<String, OptionItem>,
                    sortType = ResultListSortType.valueOf(parcel.readString()!!),
                    mapType = parcel.readInt()
            )

            override fun newArray(size: Int): Array<InitializationParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
