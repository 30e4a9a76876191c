/*
 * Holds a newsletter signup with the chosen newsletter kinds, the email and a language, and
 * NewsletterSubscriptionSerializer produces its JSON.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = NewsletterSubscriptionSerializer::class)
data class NewsletterSubscription(
    val newsletterTypes: List<NewsletterType>,
    val email: String,
    val language: Language
) {
    /**
     * value is the string the serializer writes for each kind.
     */
    enum class NewsletterType(val value: String) {
        Seeker("SEEKER"),
        Lister("LISTER"),
        Deptor("DEPTOR")
    }
}
