/*
 * Four listing tiers, parsed from JSON through ListingTypeDeserializer.
 */
package ch.quaravik.mobile.models

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ListingTypeDeserializer::class)
enum class ListingType {
    STANDARD, TOP, PREMIUM, BASIC
}
