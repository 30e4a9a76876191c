/*
 * Turns a JSON value into ThumbsToShow by matching its text against each constant's strId.
 * Non-text input or an unmatched string yields LEFT_THUMB instead of an error.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException
import kotlin.jvm.Throws

@Keep
class ThumbsToShowDeserializer : JsonDeserializer<ThumbsToShow>() {
    /**
     * Scans the constants in order and returns null when no strId is equal. For example, "both"
     * gives BOTH, but "BOTH" gives null.
     */
    private fun thumbsToShowContains(theName: String): ThumbsToShow? {
        for (showValue in ThumbsToShow.values()) {
            if (showValue.strId == theName) {
                return showValue
            }
        }
        return null
    }

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ThumbsToShow {
        // Reads the whole value as a tree so its node type can be checked before any text is
        // taken.
        val node = p.codec.readTree<JsonNode>(p)
        if (node.isTextual) {
            thumbsToShowContains(node.asText(ThumbsToShow.LEFT_THUMB.name))?.let {
                return it
            }
        }
        return ThumbsToShow.LEFT_THUMB
    }
}
