package app.common

import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import notification.PushPayload

object CommonUtils {
    private val json = Json { isLenient = true; ignoreUnknownKeys = true }

    /**
     * A new-matches push carries the PushPayload fields in its data map; list and object fields
     * (listingIds, preview) arrive as JSON text, the others as plain text.
     */
    @JvmStatic
    fun toPushPayload(message: RemoteMessage): PushPayload = json.decodeFromJsonElement(
        PushPayload.Companion.serializer(),
        JsonObject(message.data.mapValues { (_, value) -> runCatching { json.parseToJsonElement(value) }.getOrDefault(JsonPrimitive(value)) }),
    )
}
