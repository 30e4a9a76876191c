/*
 * Describes one listing picture: its titles, url and filenames, optional inline picture data, and
 * a count of upload approaches. It is carried as JSON through PictureDeserializer or across a
 * Parcel. writeToParcel writes six strings and then one int. createFromParcel reads them back in
 * exactly that order, so adding or moving a field means editing both in step. Every string
 * defaults to empty, and NON_EMPTY inclusion leaves empty strings out of serialized JSON.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import annotations.ModelMarker
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * [Parcelable] for housing models.
 *
 * This class is a [Parcelable] implementation of a housing object model intended for passing data between IPC
 * boundaries in a restricted space of a [android.os.Parcel].
 *
 */
@ModelMarker
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = PictureDeserializer::class)
data class RealEstatePicture(
    var title: String = "",
    var description: String = "",
    val url: String = "",
    var filenameOriginal: String = "",
    val filename: String = "",
    var pictureData: String = "",
    var uploadApproaches: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(url)
            writeString(filenameOriginal)
            writeString(filename)
            writeString(pictureData)
            // The int comes after the strings, so the reader may call readInt only after all six
            // readString calls.
            writeInt(uploadApproaches)
        }
    }

    companion object {

        /**
         * The creator class for [RealEstatePicture]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RealEstatePicture> =
            object : Parcelable.Creator<RealEstatePicture> {
                override fun createFromParcel(source: Parcel): RealEstatePicture {
                    return RealEstatePicture(
                        title = source.readString()!!,
                        description = source.readString()!!,
                        url = source.readString()!!,
                        filenameOriginal = source.readString()!!,
                        filename = source.readString()!!,
                        pictureData = source.readString()!!,
                        uploadApproaches = source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<RealEstatePicture?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
