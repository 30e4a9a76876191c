/*
 * Builds an Option from a JSON object by reading the tree once and extracting each field
 * separately. The id, unit and options list each fall back to a default when they are missing or
 * fail to read. The min and max items stay null when their keys are absent.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

@Keep
class OptionsDeserializer : JsonDeserializer<Option>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Option {
        val node: JsonNode = p.codec.readTree(p)

        // A missing optionsUnit becomes an empty string.
        val optionUnit: String = node.get("optionsUnit")?.asText() ?: ""

        val mapper = p.codec as ObjectMapper
        // A missing optionsId, or any exception while converting it, results in NOTHING.
        val optionId = node.get("optionsId")?.let {
            runCatching { mapper.treeToValue(it, OptionIdTypes::class.java) }.getOrNull()
        } ?: OptionIdTypes.NOTHING

        // Any exception while reading optionsList results in an empty list. registerKotlinModule
        // lets Jackson fill OptionItem's Kotlin default values.
        val optionList: List<OptionItem> = try {
            (p.codec as ObjectMapper).registerKotlinModule().readValue(p.codec.treeAsTokens(node.get("optionsList")),
                OptionItemListType()
            )
        } catch (exc: Exception) {
            arrayListOf<OptionItem>()
        }

        // The min and max conversions have no try block, so a failure here leaves deserialize with
        // the exception.
        val minOptionsItem: OptionItem? = node.get("minOptionsItem")?.let {
            mapper.treeToValue(it, OptionItem::class.java)
        }

        val maxOptionsItem: OptionItem? = node.get("maxOptionsItem")?.let {
            mapper.treeToValue(it, OptionItem::class.java)
        }

        return Option(
            optionsId = optionId,
            optionsList = optionList,
            optionsUnit = optionUnit,
            minOptionItem = minOptionsItem,
            maxOptionItem = maxOptionsItem
        )
    }
}
