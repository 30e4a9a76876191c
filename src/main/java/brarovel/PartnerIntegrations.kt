package brarovel

import app.config2.LanguageCodes
import app.serialization.JsonFactory
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale

/**
 * The partner promos the context's flag source defines, resolved per listing by DefinitionResolver in the
 * app's language (English where a promo has no text in it).
 */
fun IntegrationContext.integrations(): IntegrationProvider =
    DefinitionResolver(
        DefinitionResolver.Language(LanguageCodes.languageCode().lowercase(Locale.ROOT), "en"),
        partnerDefinitions(listing.partnerIntegrations),
    )

/** The definitions of a "partnerIntegrations" JSON array (its "listingOrigins" are the countries a promo takes). */
fun partnerDefinitions(json: String): List<BraroVelDefinition> =
    JsonFactory.create().parseToJsonElement(json).jsonArray.map { definition(it.jsonObject) }

private fun JsonObject.string(key: String): String = getValue(key).jsonPrimitive.content

private fun definition(json: JsonObject): BraroVelDefinition {
    val constraints = json["constraints"]?.jsonObject
    fun strings(key: String) = constraints?.get(key)?.jsonArray?.map { it.jsonPrimitive.content }
    return BraroVelDefinition(
        // The type's id as ListingDetailSectionBuilder reads it: 1 + ordinal of CARD, BUTTON.
        listOf("CARD", "BUTTON").indexOf(json.string("type")) + 1,
        BraroVelDefinition.Position2.valueOf(json.string("position")),
        constraints?.let { BraroVelDefinition.Constraints(strings("offerTypes"), strings("listingOrigins"), strings("categories")) },
        when (json["iconIdentifier"]?.jsonPrimitive?.content) {
            "map" -> MapVisual.INSTANCE
            "transport" -> TransportVisual.INSTANCE
            "tag" -> PriceTagVisual.INSTANCE
            "calculator" -> CalculatorVisual.INSTANCE
            "circleStar" -> StarVisual.INSTANCE
            "checkShield" -> ShieldVisual.INSTANCE
            "certificate" -> CertificateVisual.INSTANCE
            "checklist" -> ChecklistVisual.INSTANCE
            else -> BraroVelDefinition.Visual.EmptyVisual.INSTANCE
        },
        ArrayList(json.getValue("content").jsonArray.map {
            val content = it.jsonObject
            BraroVelDefinition.Content(content.string("language"), content.string("title"), content.string("text"), content.string("ctaUrl"))
        }),
    )
}
