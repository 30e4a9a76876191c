/*
 * A named node of nested field selections, where create fills its keys and child templates in
 * place and returns the same instance so calls can be chained.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = TemplateSerializer::class)
open class Template(val name: String) {
    var keysList: List<String> = emptyList()
    var templatesList: List<Template> = emptyList()

    fun create(keys: Array<String>, templates: List<Template> = emptyList()): Template {
        keysList = keys.asList()
        templatesList = templates
        return this
    }
}
