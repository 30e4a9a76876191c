/*
 * Turns a contact-request JSON object into a tree of data classes, each with its own Jackson
 * deserializer. The top-level deserializer reads the object as a JsonNode and copies its fields by
 * key. It converts the seeker, listing and meta subtrees through defaultObjectMapper, whose
 * annotations send each one to its nested deserializer. It reads the status array with
 * StatusListTypeReference. Missing optional keys become null, except listing, which falls back to
 * an empty id.
 */
package ch.quaravik.mobile.leadaction.models

import androidx.annotation.Keep
import ch.quaravik.mobile.models.asTextOrNull
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import serialization.defaultObjectMapper

@Keep
@JsonDeserialize(using = ContactRequest.ContactRequestDeserializer::class)
data class ContactRequest(
    val id: String,

    val createdAt: Long?,

    val seekerFingerPrint: String?,

    val listingSeekerFingerprint: String?,

    val languageId: String?,

    val message: String?,

    val seeker: Seeker?,
    val listing: ListingObject,
    val meta: Meta?,
    val status: List<Status>?,

    val lastStatusType: String?,

    val expireAt: Long?
) {
    /**
     * empty() fills id and the four text fields with empty strings and createdAt with 0. The
     * seeker, meta, status, lastStatusType and expireAt fields stay null.
     */
    companion object {
        /** Request with empty values and a blank listing. */
        fun empty() = ContactRequest(
            "", 0L, "", "", "", "", null, ListingObject(""), null, null,
            null, null
        )
    }

    @Keep
    class ContactRequestDeserializer : JsonDeserializer<ContactRequest>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ContactRequest {
            // Reading the whole object as a tree lets fields be looked up by key in any order. The
            // nested subtrees can then be handed on as JsonNodes.
            val node: JsonNode = p.codec.readTree(p)
            // The id key is required because JsonNode.get returns null for an absent key, so
            // asText on it throws. The JSON key seekerFingerprint differs in case from the
            // property seekerFingerPrint.
            return ContactRequest(
                id = node.get("id").asText(),
                createdAt = node.get("createdAt")?.asLong(),
                seekerFingerPrint = node.get("seekerFingerprint").asTextOrNull(),
                listingSeekerFingerprint = node.get("listingSeekerFingerprint").asTextOrNull(),
                languageId = node.get("languageId")?.asText(),
                message = node.get("message")?.asText(),
                seeker = node.get("seeker")?.let { defaultObjectMapper.treeToValue(it, Seeker::class.java) },
                // A missing listing falls back to one with an empty id
                listing = node.get("listing")?.let { defaultObjectMapper.treeToValue(it, ListingObject::class.java) }
                    ?: ListingObject(""),
                meta = node.get("meta")?.let { defaultObjectMapper.treeToValue(it, Meta::class.java) },
                status = node.get("status")?.let {
                    // treeAsTokens replays the subtree as a token stream so readValue can apply
                    // the generic list type. Each element then goes through StatusDeserializer.
                    defaultObjectMapper.readValue(defaultObjectMapper.treeAsTokens(it), StatusListTypeReference())
                },
                lastStatusType = node.get("lastStatusType").asTextOrNull(),
                expireAt = node.get("expireAt")?.asLong()
            )
        }
    }

    @Keep
    @JsonDeserialize(using = ListingObject.ListingObjectDeserializer::class)
    data class ListingObject(
        val id: String
    ) {
        @Keep
        class ListingObjectDeserializer : JsonDeserializer<ListingObject>() {
            override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ListingObject {
                val node: JsonNode = p.codec.readTree(p)
                // A listing object without an id key makes get return null, so asText throws here.
                val id = node.get("id").asText()
                return ListingObject(id)
            }
        }
    }

    @Keep
    @JsonDeserialize(using = Meta.MetaDeserializer::class)
    data class Meta(
        val platform: String
    ) {
        @Keep
        class MetaDeserializer : JsonDeserializer<Meta>() {
            override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Meta {
                // The platform key must be present, since get returns null otherwise.
                val node: JsonNode = p.codec.readTree(p)

            return Meta(
                platform = node.get("platform").asText()
            )
        }
    }
    }

    @Keep
    @JsonDeserialize(using = Seeker.SeekerDeserializer::class)
    data class Seeker(
        val locality: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val owner: String?,
        val phone: String?,
        val street: String?,
        val postalCode: String?
    ) {
        @Keep
        class SeekerDeserializer : JsonDeserializer<Seeker>() {
            override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Seeker {
                val node: JsonNode = p.codec.readTree(p)
                // Every seeker field is read through asTextOrNull, which matches the nullable
                // constructor parameters.
                return Seeker(
                    locality = node.get("locality").asTextOrNull(),
                    email = node.get("email").asTextOrNull(),
                    firstName = node.get("firstName").asTextOrNull(),
                    lastName = node.get("lastName").asTextOrNull(),
                    owner = node.get("owner").asTextOrNull(),
                    phone = node.get("phone").asTextOrNull(),
                    street = node.get("street").asTextOrNull(),
                    postalCode = node.get("postalCode").asTextOrNull()
                )
            }
        }
    }

    @Keep
    @JsonDeserialize(using = Status.StatusDeserializer::class)
    data class Status(
        val type: String,
        val timeStamp: String
    ) {
        @Keep
        class StatusDeserializer : JsonDeserializer<Status>() {
            override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Status {
                val node: JsonNode = p.codec.readTree(p)
                // The JSON key is the lower-case timestamp, and its value is kept as text without
                // being parsed into a time. Both type and timestamp must be present.
                return Status(
                    type = node.get("type").asText(),
                    timeStamp = node.get("timestamp").asText()
                )
            }
        }
    }
}
