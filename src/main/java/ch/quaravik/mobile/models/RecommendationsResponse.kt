/*
 * Holds the recommended listing ids and the name of the model that produced them. It is built from
 * JSON by RecommendationsResponseDeserializer and passed across processes as a Parcel. Unlike the
 * other models, it has no default values, so both fields must be supplied. @Keep stops code
 * shrinking from stripping or renaming the class.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ModelMarker
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Recommendations response: the recommended listing ids and the name of the model that produced them.
 *
 */

@ModelMarker
@Keep
@JsonDeserialize(using = RecommendationsResponseDeserializer::class)
data class RecommendationsResponse(
    val recommended: List<String>,
    val model: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The list is written with a length prefix ahead of model, so createFromParcel must
            // read it with createStringArrayList before reading model.
            writeStringList(recommended)
            writeString(model)
        }
    }

    companion object {

        /**
         * The creator class for [RecommendationsResponse]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationsResponse> =
                object : Parcelable.Creator<RecommendationsResponse> {
                    override fun createFromParcel(source: Parcel): RecommendationsResponse {
                        return RecommendationsResponse(
                                recommended = source.createStringArrayList()!!,
                                model = source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<RecommendationsResponse?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
