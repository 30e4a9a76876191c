/*
 * Turns a Template tree into nested JSON objects in which each template's name becomes a field,
 * each key is set to true and child templates recurse.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
internal class TemplateSerializer: JsonSerializer<Template>() {

    /**
     * For example, template a with keys x and y and a child b with key z writes
     * "a":{"x":true,"y":true,"b":{"z":true}}; because a field name is written first, an object
     * must already be open.
     */
    private fun writeTemplates(jsonGenerator: JsonGenerator, template: Template) {
        jsonGenerator.writeObjectFieldStart(template.name)
        template.keysList.forEach { key ->
            jsonGenerator.writeBooleanField(key, true)
        }
        template.templatesList.forEach { subTemplate ->
            writeTemplates(jsonGenerator, subTemplate)
        }
        jsonGenerator.writeEndObject()
    }

    override fun serialize(value: Template?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if(value == null) { return }

        gen?.run {
            writeTemplates(this, value)
        }
    }
}
