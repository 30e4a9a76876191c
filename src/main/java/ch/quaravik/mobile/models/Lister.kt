/*
 * Models a lister as a parcelable data class that Jackson builds through a hand-written
 * deserializer rather than default bean mapping. The deserializer parses the whole JSON object
 * into a tree once and then reads each key separately. Nested objects go through
 * objectMapper().treeToValue into their own model types, and text fields go through asTextOrNull.
 * Every property except id is nullable with a null default.
 */
package ch.quaravik.mobile.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

/**
 * This annotation sends every Jackson read of Lister to ListerDeserializer, so the JSON keys come
 * from the string literals in deserialize, not from the property names.
 */
@JsonDeserialize(using = Lister.ListerDeserializer::class)
@Keep
@Parcelize
data class Lister(
    val address: Address? = null,
    val billing: Billing? = null,
    val contacts: Contacts? = null,
    val email: String? = null,
    val emailForRemFormat: String? = null,
    val id: String,
    val legalName: String? = null,
    val logoURL: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val website: Website? = null
) : Parcelable {
    @Keep
    class ListerDeserializer : JsonDeserializer<Lister>() {
        override fun deserialize(
            p: JsonParser,
            ctxt: DeserializationContext
        ): Lister {
            val node: JsonNode = p.codec.readTree(p)
            // node.get returns null for an absent key, so the safe call skips treeToValue and
            // address stays null; billing, contacts and website follow the same pattern.
            val address = node.get("address")?.let { objectMapper().treeToValue(it, Address::class.java) }
            val billing = node.get("billing")?.let { objectMapper().treeToValue(it, Billing::class.java) }
            val contacts = node.get("contacts")?.let { objectMapper().treeToValue(it, Contacts::class.java) }
            val email = node.get("email").asTextOrNull()
            val emailForRemFormat = node.get("emailForRemFormat").asTextOrNull()
            // id is the only non-nullable property, so when asTextOrNull gives null the empty
            // string keeps the constructor call valid instead of failing.
            val id = node.get("id").asTextOrNull() ?: ""
            val legalName = node.get("legalName").asTextOrNull()
            // The JSON key is "logoUrl" while the property is logoURL
            val logoURL = node.get("logoUrl").asTextOrNull()
            val mobile = node.get("mobile").asTextOrNull()
            val name = node.get("name").asTextOrNull()
            val phone = node.get("phone").asTextOrNull()
            val website = node.get("website")?.let { objectMapper().treeToValue(it, Website::class.java) }
            return Lister(
                address = address,
                billing = billing,
                contacts = contacts,
                email = email,
                emailForRemFormat = emailForRemFormat,
                id = id,
                legalName = legalName,
                logoURL = logoURL,
                mobile = mobile,
                name = name,
                phone = phone,
                website = website
            )
        }
    }
}
