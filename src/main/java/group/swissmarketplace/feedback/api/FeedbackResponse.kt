/*
 * Serializable reply holding a single feedback ID string; @Keep retains it when code is shrunk.
 */
package group.swissmarketplace.feedback.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FeedbackResponse(
    val feedbackId: String,
)
