/*
 * Serializable contact record whose fields all default to null, so keys missing from the JSON
 * decode as null. Gender is written and read through its own delegating serializer, and a named
 * object exposes the generated ContactPerson serializer.
 */
package group.swissmarketplace.core.model.listing.detail

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A person to contact about a listing (inquiry or viewing). */
@Serializable
data class ContactPerson(
    @JvmField val email: String? = null,
    @JvmField val familyName: String? = null,
    @JvmField val function: String? = null,
    @JvmField @Serializable(with = GenderKSerializer::class) val gender: Gender? = null,
    @JvmField val givenName: String? = null,
    @JvmField val mobile: String? = null,
    @JvmField val note: String? = null,
    @JvmField val phone: String? = null
) {
    object ContactPersonSerializer : KSerializer<ContactPerson> by ContactPerson.serializer()
}

/**
 * Internal, so it is visible only inside this module; every operation is forwarded to Gender's
 * companion serializer.
 */
internal object GenderKSerializer : KSerializer<Gender> by Gender.Companion.serializer()
