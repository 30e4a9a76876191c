package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * The app's one Json configuration, with the same options as the API response converter
 * (app.network.json.JsonResponseConverter): unknown fields are skipped, defaults are written, and
 * nulls are left out. Callers reach it
 * as a field (json) or through json(), getJson(), create() and createJson(), which all return it.
 */
object JsonFactory {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        explicitNulls = false
        allowStructuredMapKeys = true
    }

    @JvmStatic
    fun json(): Json = json

    @JvmStatic
    fun getJson(): Json = json

    @JvmStatic
    fun create(): Json = json

    @JvmStatic
    fun createJson(): Json = json
}
