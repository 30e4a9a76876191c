/*
 * Converts a ContactType to its constant name and back, so the type can be stored as a plain
 * string.
 */
package ch.quaravik.mobile.leadaction.models

import androidx.annotation.Keep
import ch.quaravik.mobile.models.ContactType
import u6.o1_2

@Keep
object Converters {
    @JvmStatic
    @o1_2
    fun fromContactType(contactType: ContactType): String {
        return contactType.name
    }

    @JvmStatic
    @o1_2
    fun toContactType(value: String): ContactType {
        // valueOf is case-sensitive and throws IllegalArgumentException for any string that names
        // no constant.
        return ContactType.valueOf(value)
    }
}
