/*
 * Writes a NewsletterSubscription as a JSON object with newsletterTypes, email and language, using
 * the enum wire strings rather than the constant names.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class NewsletterSubscriptionSerializer : JsonSerializer<NewsletterSubscription>() {
    override fun serialize(value: NewsletterSubscription?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if (value == null) {
            return
        }

        gen?.writeStartObject()

        gen?.writeArrayFieldStart("newsletterTypes")
        // Each kind is written by its value, so Lister appears as "LISTER", and an empty list
        // still gives "newsletterTypes": [].
        value.newsletterTypes.forEach {
            gen?.writeString(it.value)
        }
        gen?.writeEndArray()

        gen?.writeStringField("email", value.email)
        // The language is written through Language.value rather than its name.
        gen?.writeStringField("language", value.language.value)

        gen?.writeEndObject()
    }
}
