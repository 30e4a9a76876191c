/*
 * Carries a search's region, listing category and chosen filter options through Android parcels,
 * so it can pass between components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: region, category name, entry count, then each id with its option.
 */
package ch.quaravik.mobile.searchparameters

import android.os.Parcel
import android.os.Parcelable
import markers.ModelMarker
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter

@ModelMarker
open class UniversalSearchParameter(
    val regionParameter: RegionParameter,
    val chooseType: ChooseTypes,
    val parameterMap: Map<String, OptionItem>
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of writes here is the format that createFromParcel reads back, so any change must
     * be made in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeParcelable(regionParameter, flags)
            // Only the enum name is stored, so renaming a ChooseTypes constant breaks parcels
            // written under the old name.
            writeString(chooseType.name)

            parameterMap.let { parameterMap ->
                writeInt(parameterMap.size)

                // Each entry is written inline as its id string followed by the option's own
                // parcel data, not as a nested Parcelable.
                parameterMap.forEach { (id, optionItem) ->
                    writeString(id)
                    optionItem.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniversalSearchParameter> = object : Parcelable.Creator<UniversalSearchParameter> {
            override fun newArray(size: Int): Array<UniversalSearchParameter?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): UniversalSearchParameter = parcel.run {
                val regionParameters = readParcelable<RegionParameter>(UniversalSearchParameter::class.java.classLoader)
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant.
                val chooseTypes = ChooseTypes.valueOf(readString())
                val parameterMapSize = readInt()
                // LinkedHashMap keeps the entries in the order they were written. It is pre-sized
                // with the written count.
                val parameterMap = LinkedHashMap<String, OptionItem>(parameterMapSize)

                for (i in 0 until parameterMapSize) {
                    val id = readString()
                    val optionItem = OptionItem.CREATOR.createFromParcel(parcel)
                    parameterMap[id] = optionItem
                }

                UniversalSearchParameter(regionParameters, chooseTypes, parameterMap)
            }
        }
    }
}
