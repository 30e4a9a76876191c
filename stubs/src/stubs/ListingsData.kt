// Replacement for the app's backend for local runs and tests: the listings and geo locations of
// stubs/data, turned into the JSON shapes the app's @Serializable models read, and the search,
// geo-name and recommendation work done on them.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** [copies]: how many times the data files' listings are served (each further copy under new ids), e.g. 0 for none. */
internal class ListingsData(private val imageBase: String, copies: Int = 1) {
    val listings: List<JsonObject> = read("listings.json", "listings").let { base ->
        (0 until copies).flatMap { c -> base.map { if (c == 0) it else JsonObject(it + ("id" to JsonPrimitive((it.s("id")!!.toLong() + c * 1000000L).toString()))) } }
    }
    val geo: Map<String, JsonObject> = read("geo.json", "locations").associateBy { it.s("id")!! }

    fun listing(id: String): JsonObject? = listings.firstOrNull { it.s("id") == id }

    /** POST /search/listings: body is the app's SearchRequest (query tags, sortBy, sortDirection, from, size). */
    fun search(request: JsonObject): JsonObject {
        val query = request["query"] as? JsonObject ?: JsonObject(emptyMap())
        val from = request.d("from")?.toInt() ?: 0
        val size = request.d("size")?.toInt() ?: 20
        val hits = listings.filter { l -> query.all { (tag, value) -> matches(l, tag, value) } }
            .sortedWith(order(request.s("sortBy") ?: "listingType", request.s("sortDirection") != "asc"))
        return buildJsonObject {
            put("offset", from)
            put("pageSize", size)
            put("total", hits.size)
            putJsonArray("listings") { hits.drop(from).take(size).forEach { add(smgListing(it)) } }
        }
    }

    private fun matches(l: JsonObject, tag: String, value: JsonElement): Boolean = when (tag) {
        "offerType" -> value.jsonPrimitive.content.equals(l.s("offerType"), ignoreCase = true)
        "location" -> inLocation(l, value.jsonObject)
        "monthlyRent", "purchasePrice" -> inRange(l.d("price"), value)
        "numberOfRooms" -> inRange(l.d("rooms"), value)
        "livingSpace" -> inRange(l.d("livingSpace"), value)
        "propertyType" -> strings(value).any { it == l.s("propertyType") || it == "APARTMENT_OR_HOUSE" && l.s("propertyType") != "PARKING_SPACE_OR_GARAGE" }
        "propertySubTypes" -> strings(value).isEmpty() || l.s("category") in strings(value)
        "features" -> l["features"]!!.jsonArray.map { it.jsonPrimitive.content }.containsAll(strings(value))
        "isPriceDefined" -> value.jsonPrimitive.content != "true" || l.d("price") != null
        // Any other tag set to true is a feature flag (hasBalcony, hasElevator, ...); other tags are not filtered here.
        else -> value !is JsonPrimitive || value.content != "true" || l["features"]!!.jsonArray.any { it.jsonPrimitive.content == tag }
    }

    private fun inLocation(l: JsonObject, location: JsonObject): Boolean {
        val tags = location["geoTags"]?.let { strings(it) } ?: return true
        if (tags.isEmpty()) return true
        val place = geo[l.s("place")]!!
        val radius = location.d("radius") ?: 0.0
        return tags.any { tag ->
            tag == place.s("id") || tag == place.s("canton") ||
                radius > 0 && geo[tag]?.let { distanceMetres(it.d("lat")!!, it.d("lon")!!, l.d("lat")!!, l.d("lon")!!) <= radius } == true
        }
    }

    private fun inRange(v: Double?, range: JsonElement): Boolean {
        val r = range as? JsonObject ?: return true
        val from = r["from"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()
        val to = r["to"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()
        if (from == null && to == null) return true
        return v != null && (from == null || v >= from) && (to == null || v <= to)
    }

    private fun order(sortBy: String, descending: Boolean): Comparator<JsonObject> {
        val rank = listOf("BASIC", "STANDARD", "TOP", "PREMIUM")
        val key: (JsonObject) -> Comparable<*>? = when (sortBy) {
            "dateCreated" -> { l -> l.s("created") }
            "purchasePrice", "monthlyRent" -> { l -> l.d("price") }
            "numberOfRooms" -> { l -> l.d("rooms") }
            "place" -> { l -> geo[l.s("place")]!!.s("name") }
            "random" -> { l -> (l.s("id")!!.hashCode() * 0x9E3779B1.toInt()) }
            else -> { l -> rank.indexOf(l.s("listingType")) } // listingType, exclusive
        }
        // Listings without the value (e.g. price on request) come last in either direction; ties by id.
        return Comparator<JsonObject> { a, b ->
            val x = key(a); val y = key(b)
            @Suppress("UNCHECKED_CAST")
            when {
                x == null && y == null -> 0
                x == null -> 1
                y == null -> -1
                else -> (x as Comparable<Any>).compareTo(y).let { if (descending) -it else it }
            }
        }.thenBy { it.s("id") }
    }

    /** GET /geo/locations: names (in any language) or zip codes starting with [name]; highlights keyed by the language matched. */
    fun locations(lang: String, name: String): JsonObject {
        val results = if (name.isBlank()) emptyList() else geo.values.mapNotNull { g ->
            val names = listOf(lang to localName(g, lang)) + listOf("de", "fr", "it", "en").map { it to localName(g, it) } + ("zip" to (g.s("zip") ?: ""))
            names.firstOrNull { it.second.startsWith(name.trim(), ignoreCase = true) }?.let { (key, _) ->
                buildJsonObject {
                    put("geoLocation", geoLocation(g))
                    putJsonObject("highlights") { putJsonArray(key) { add(buildJsonObject { put("from", 0); put("to", name.trim().length) }) } }
                }
            }
        }.sortedBy { it["geoLocation"]!!.jsonObject.s("type") != "place" }
        return buildJsonObject {
            put("results", JsonArray(results))
            put("from", 0)
            put("size", results.size)
            put("total", results.size)
        }
    }

    /** GET /recommend-for-listing/recommend: other listings of the same offer type, nearest to the first given one first. */
    fun recommend(ids: List<String>): JsonObject {
        val base = ids.firstNotNullOfOrNull { listing(it) }
        val recommended = if (base == null) emptyList() else listings
            .filter { it.s("offerType") == base.s("offerType") && it.s("id") !in ids }
            .sortedBy { distanceMetres(base.d("lat")!!, base.d("lon")!!, it.d("lat")!!, it.d("lon")!!) }
            .take(10)
        return buildJsonObject {
            putJsonArray("recommended") { recommended.forEach { add(it.s("id")) } }
            put("model", "nearby")
        }
    }

    fun geoLocation(g: JsonObject): JsonObject = buildJsonObject {
        put("id", g.s("id"))
        put("type", g.s("type"))
        putJsonObject("names") {
            for (lang in listOf("de", "fr", "it", "en")) putJsonArray(lang) { add(localName(g, lang)) }
            put("defaultName", g.s("name"))
        }
        putJsonObject("urlNames") {
            for (lang in listOf("de", "fr", "it", "en")) put(lang, g.s("url"))
            put("defaultName", g.s("url"))
        }
        putJsonObject("center") { put("lat", g.d("lat")); put("lon", g.d("lon")) }
    }

    private fun localName(g: JsonObject, lang: String) = g.s(lang) ?: g.s("name")!!

    /** The SmgListing shape: {id, listing, listingType, listingCard, listerBranding}. */
    fun smgListing(l: JsonObject): JsonObject {
        val place = geo[l.s("place")]!!
        val canton = geo[place.s("canton")]!!
        val rent = l.s("offerType") == "RENT"
        val price = l.d("price")?.toLong()
        val title = buildString {
            l.d("rooms")?.let { append(it.toString().removeSuffix(".0")).append(" rooms, ") }
            append(l.s("category")!!.lowercase().replace('_', ' ')).append(" in ").append(place.s("name"))
        }
        return buildJsonObject {
            put("id", l.s("id"))
            putJsonObject("listing") {
                put("id", l.s("id"))
                put("offerType", l.s("offerType"))
                putJsonObject("address") {
                    putJsonObject("geoCoordinates") { put("latitude", l.d("lat")); put("longitude", l.d("lon")); put("accuracy", "HIGH") }
                    put("locality", place.s("name"))
                    put("postalCode", l.s("zip"))
                    put("region", canton.s("name"))
                    put("street", l.s("street"))
                    // Every listing of the data files lies in Switzerland.
                    put("country", "CH")
                }
                putJsonArray("categories") { add(l.s("category")) }
                putJsonObject("characteristics") {
                    l.d("rooms")?.let { put("numberOfRooms", if (it % 1.0 == 0.0) it.toLong() else it) }
                    l.d("livingSpace")?.let { put("livingSpace", it.toLong()) }
                    l.d("floor")?.let { put("floor", it.toInt()) }
                    put("yearBuilt", l.d("yearBuilt")?.toInt())
                    l["features"]!!.jsonArray.forEach { put(it.jsonPrimitive.content, true) }
                }
                putJsonObject("lister") {
                    put("id", l.s("lister")!!.lowercase().filter { it in 'a'..'z' })
                    put("name", l.s("lister"))
                    put("legalName", l.s("lister"))
                    put("phone", "+41 44 000 00 00")
                    l.s("mobile")?.let { put("mobile", it) }
                }
                putJsonObject("contactForm") { put("size", "NO_ADDRESS") }
                putJsonObject("localization") {
                    put("primary", "de")
                    putJsonObject("de") {
                        putJsonObject("text") {
                            put("title", title)
                            put("description", "$title, ${l.s("street")}, ${l.s("zip")} ${place.s("name")}.")
                        }
                        putJsonArray("attachments") {
                            l["images"]!!.jsonArray.forEach {
                                add(buildJsonObject { put("type", "IMAGE"); put("url", "$imageBase/images/${it.jsonPrimitive.content}.png") })
                            }
                            // Documents (e.g. a floor plan) are named by file; the server does not serve them.
                            l["documents"]?.jsonArray?.forEach {
                                add(buildJsonObject { put("type", "DOCUMENT"); put("url", "$imageBase/documents/${it.jsonPrimitive.content}") })
                            }
                        }
                        // A listing's video link (YouTube) and project website (LINK), when it has them.
                        val urls = listOfNotNull(l.s("video")?.let { "YOUTUBE" to it }, l.s("project")?.let { "LINK" to it })
                        if (urls.isNotEmpty()) putJsonArray("urls") { urls.forEach { (t, v) -> add(buildJsonObject { put("type", t); put("value", v) }) } }
                    }
                }
                putJsonObject("meta") { put("creationDate", l.s("created")) }
                putJsonObject("prices") {
                    put("currency", "CHF")
                    if (price != null && rent) putJsonObject("rent") {
                        val extra = l.d("extra")?.toLong() ?: 0L
                        put("gross", price); put("net", price - extra); put("extra", extra); put("interval", "MONTH")
                    }
                    if (price != null && !rent) putJsonObject("buy") { put("price", price) }
                }
            }
            putJsonObject("listingType") { put("type", l.s("listingType")) }
            putJsonObject("listingCard") { put("size", when (l.s("listingType")) { "PREMIUM" -> "L"; "TOP" -> "M"; else -> "S" }) }
            putJsonObject("listerBranding") { put("name", l.s("lister")); put("legalName", l.s("lister")); l.s("profile")?.let { put("profilePageUrlKeyword", it) } }
        }
    }

    private companion object {
        fun read(file: String, key: String): List<JsonObject> {
            val text = ListingsData::class.java.getResource("/stubs-data/$file")!!.readText()
            return Json.parseToJsonElement(text).jsonObject[key]!!.jsonArray.map { it.jsonObject }
        }

        fun strings(e: JsonElement): List<String> =
            if (e is JsonArray) e.map { it.jsonPrimitive.content } else listOf(e.jsonPrimitive.content)

        fun distanceMetres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val r = Math.toRadians(1.0)
            val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
            return 2 * 6_371_000 * asin(sqrt(h))
        }
    }
}

internal fun JsonObject.s(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.d(key: String): Double? = (this[key] as? JsonPrimitive)?.let { it.doubleOrNull ?: it.contentOrNull?.toDoubleOrNull() }
