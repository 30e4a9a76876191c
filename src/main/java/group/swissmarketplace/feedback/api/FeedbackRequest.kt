/*
 * Serializable feedback payload with a required message, language, brand, platform and version;
 * the rating and email may be null.
 */
package group.swissmarketplace.feedback.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FeedbackRequest(
    val message: String,
    val rating: Float?,
    val email: String?,
    val language: String,
    val brand: String,
    val platform: String,
    val version: String,
)
