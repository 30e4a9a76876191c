/*
 * Retrofit converter that decodes a response body into E with a serializer looked up from the
 * given KType. The body is closed after it is read, and a null body yields null.
 */
package app.network.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.reflect.KType

class JsonResponseConverter<E>(private val kType: KType) : Converter<ResponseBody, E> {
    @Suppress("UNCHECKED_CAST")
    override fun convert(value: ResponseBody?): E? =
        value.use { body ->
            body?.string()?.let {
                json.decodeFromString(Json.serializersModule.serializer(kType), it) as E
            }
        }

    companion object {
        @OptIn(ExperimentalSerializationApi::class)
        private val json = Json {
            // Unknown JSON fields are skipped instead of failing the decode.
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
            allowStructuredMapKeys = true
        }
    }
}
