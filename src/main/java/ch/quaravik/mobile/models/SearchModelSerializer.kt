/*
 * Writes a SearchModel as one JSON object, emitting only the fields that are set. Each property is
 * checked in a fixed order and written under its own key, so the key order in the output follows
 * the statements below. Null properties are left out rather than written as JSON null.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class SearchModelSerializer : JsonSerializer<SearchModel>() {
    override fun serialize(value: SearchModel?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // A null model writes nothing at all, not even an empty object.
        if (value == null) return
        gen?.writeStartObject()
        // offerType is written by its value string, not by the constant name.
        value.offerType?.let { gen?.writeStringField("offerType", it.value) }
        // viewport is handed to writeObject inside an opened "viewport" array, so whatever it
        // serializes to becomes that array's single element.
        value.viewport?.let { gen?.writeArrayFieldStart("viewport"); gen?.writeObject(it); gen?.writeEndArray() }
        value.location?.let { gen?.writeObjectField("location", it) }
        // Empty category lists are dropped just like null ones, so emptyList() gives no key, while
        // listOf("A") gives "categories":["A"].
        value.categories?.let { if (it.isNotEmpty()) { gen?.writeArrayFieldStart("categories"); it.forEach { v -> gen?.writeString(v) }; gen?.writeEndArray() } }
        value.excludeCategories?.let { if (it.isNotEmpty()) { gen?.writeArrayFieldStart("excludeCategories"); it.forEach { v -> gen?.writeString(v) }; gen?.writeEndArray() } }
        value.purchasePrice?.let { gen?.writeObjectField("purchasePrice", it) }
        value.monthlyRent?.let { gen?.writeObjectField("monthlyRent", it) }
        value.numberOfRooms?.let { gen?.writeObjectField("numberOfRooms", it) }
        value.livingSpace?.let { gen?.writeObjectField("livingSpace", it) }
        value.lotSize?.let { gen?.writeObjectField("lotSize", it) }
        value.totalFloorSpace?.let { gen?.writeObjectField("totalFloorSpace", it) }
        value.singleFloorSpace?.let { gen?.writeObjectField("singleFloorSpace", it) }
        value.yearBuilt?.let { gen?.writeObjectField("yearBuilt", it) }
        value.floor?.let { gen?.writeObjectField("floor", it) }
        value.cubage?.let { gen?.writeObjectField("cubage", it) }
        value.availableDate?.let { gen?.writeObjectField("availableDate", it) }
        // Boolean filters are left out only when null, and false is still written, so hasBalcony =
        // false yields "hasBalcony":false.
        value.isChildFriendly?.let { gen?.writeBooleanField("isChildFriendly", it) }
        value.hasBalcony?.let { gen?.writeBooleanField("hasBalcony", it) }
        value.arePetsAllowed?.let { gen?.writeBooleanField("arePetsAllowed", it) }
        value.isMinergieGeneral?.let { gen?.writeBooleanField("isMinergieGeneral", it) }
        value.isMinergieCertified?.let { gen?.writeBooleanField("isMinergieCertified", it) }
        value.hasElevator?.let { gen?.writeBooleanField("hasElevator", it) }
        value.isWheelchairAccessible?.let { gen?.writeBooleanField("isWheelchairAccessible", it) }
        value.isNewBuilding?.let { gen?.writeBooleanField("isNewBuilding", it) }
        value.hasSwimmingPool?.let { gen?.writeBooleanField("hasSwimmingPool", it) }
        value.isOldBuilding?.let { gen?.writeBooleanField("isOldBuilding", it) }
        value.hasNiceView?.let { gen?.writeBooleanField("hasNiceView", it) }
        value.hasFireplace?.let { gen?.writeBooleanField("hasFireplace", it) }
        value.hasParking?.let { gen?.writeBooleanField("hasParking", it) }
        value.hasGarage?.let { gen?.writeBooleanField("hasGarage", it) }
        value.listerId?.let { gen?.writeStringField("listerId", it) }
        // Closes the object opened at the top, and because every gen call is null-safe, a null
        // generator turns the whole method into a no-op.
        gen?.writeEndObject()
    }
}
