/*
 * Writes a NumericRange as a JSON object with optional from and to fields and leaves null bounds
 * out, so a range with no bounds becomes {}.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class NumericRangeSerializer : JsonSerializer<NumericRange>() {

    override fun serialize(value: NumericRange?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if (value == null) {
            return
        }

        gen?.writeStartObject()

        value.from?.let {
            // A float with no fractional part is written as an integer, so 3.0 becomes 3 while 2.5
            // stays 2.5.
            if (it % 1 == 0f) {
                gen?.writeNumberField("from", it.toInt())
            } else {
                gen?.writeNumberField("from", it)
            }
        }

        // The upper bound follows the same whole-number rule, so {from: 2.5, to: 4.0} is written
        // as {"from":2.5,"to":4}.
        value.to?.let {
            if (it % 1 == 0f) {
                gen?.writeNumberField("to", it.toInt())
            } else {
                gen?.writeNumberField("to", it)
            }
        }

        gen?.writeEndObject()
    }
}
