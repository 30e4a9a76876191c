/*
 * Holds billing details and reads them from JSON with defaults, so the required non-null
 * properties are always filled. Missing text becomes an empty string, and missing nested values
 * become Address(), Invoice.PostAndEmail, Language.En or Salutation.Neutral. The object crosses
 * Parcels by hand: the address is written inline first, then the strings and enum names, and
 * CREATOR reads them back in the same order.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ModelMarker
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonDeserialize(using = Billing.BillingDeserializer::class)
@ModelMarker
data class Billing(
    val address: Address,
    val companyName: String? = null,
    val couponID: String? = null,
    val email: String,
    val invoice: Invoice,
    val language: Language,
    val name: String,
    val phoneDay: String,
    val phoneEvening: String? = null,
    val phoneMobile: String? = null,
    val salutation: Salutation
) : Parcelable {

    @Keep
    class BillingDeserializer : JsonDeserializer<Billing>() {

        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Billing {
            val node: JsonNode = p.codec.readTree(p)
            return Billing(
                address = node["address"]?.run {
                    objectMapper().treeToValue(this, Address::class.java)
                } ?: Address(),
                companyName = node["companyName"].asTextOrNull(),
                couponID = node["couponId"].asTextOrNull(),
                email = node["email"].asTextOrNull().orEmpty(),
                invoice = node["invoice"]?.run {
                    objectMapper().treeToValue(this, Invoice::class.java)
                } ?: Invoice.PostAndEmail,
                language = node["language"]?.run {
                    objectMapper().treeToValue(this, Language::class.java)
                } ?: Language.En,
                name = node["name"].asTextOrNull().orEmpty(),
                phoneDay = node["phoneDay"].asTextOrNull().orEmpty(),
                phoneEvening = node["phoneEvening"].asTextOrNull(),
                phoneMobile = node["phoneMobile"].asTextOrNull(),
                salutation = node["salutation"]?.run {
                    objectMapper().treeToValue(this, Salutation::class.java)
                } ?: Salutation.Neutral
            )
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The address is written inline with no type tag or null marker. CREATOR must rebuild it
        // at the same position with Address's own creator, and that creator has to consume exactly
        // what this call wrote.
        address.writeToParcel(out, flags)
        out.writeString(companyName)
        out.writeString(couponID)
        out.writeString(email)
        // Enums are written by constant name, and CREATOR reverses each one with valueOf.
        out.writeString(invoice.name)
        out.writeString(language.name)
        out.writeString(name)
        out.writeString(phoneDay)
        out.writeString(phoneEvening)
        out.writeString(phoneMobile)
        out.writeString(salutation.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Billing> {
            // The `!!` reads match properties that writeToParcel always writes as non-null
            // strings.
            override fun createFromParcel(parcel: Parcel) =
                Billing(
                    address = parcelableCreator<Address>().createFromParcel(parcel),
                    companyName = parcel.readString(),
                    couponID = parcel.readString(),
                    email = parcel.readString()!!,
                    invoice = Invoice.valueOf(parcel.readString()!!),
                    language = Language.valueOf(parcel.readString()!!),
                    name = parcel.readString()!!,
                    phoneDay = parcel.readString()!!,
                    phoneEvening = parcel.readString(),
                    phoneMobile = parcel.readString(),
                    salutation = Salutation.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<Billing?> = arrayOfNulls(size)
        }

    }

}
