/*
 * Holds one selectable option as a label, a label id and a value, and makes it Parcelable so it
 * can pass between Android components. Equality and hashing depend on value alone, and label is
 * the only text it displays.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ModelMarker
import com.fasterxml.jackson.annotation.JsonInclude

@ModelMarker
@Keep
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
data class OptionItem(
    var label: String = "",
    val labelId: String = "",
    val value: String = "-1"
) : Parcelable, AdapterBaseClass {

    /**
     * Two items with the same value are equal even when their labels differ, so sets and list
     * lookups treat relabelled items as one item. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean =
        other is OptionItem && other.value == value

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = label

    override fun getLabel(context: Context): String = label

    override fun describeContents() = 0

    /**
     * Writes the fields in the order label, labelId, value. createFromParcel reads them back in
     * that order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(labelId)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionItem> = object : Parcelable.Creator<OptionItem> {
            override fun createFromParcel(source: Parcel): OptionItem =
                OptionItem(source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<OptionItem?> = arrayOfNulls(size)
        }
    }
}
