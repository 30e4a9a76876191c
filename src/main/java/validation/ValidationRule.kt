package validation

import android.util.Patterns

/**
 * The rule a contact form field is checked against (FieldValidator picks the error message).
 */
sealed class ValidationRule {
    abstract fun isValid(value: String): Boolean

    /** Any non-blank text. */
    data object Required : ValidationRule() {
        override fun isValid(value: String): Boolean = value.isNotBlank()
    }

    data object Email : ValidationRule() {
        override fun isValid(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()
    }

    data object Phone : ValidationRule() {
        override fun isValid(value: String): Boolean = Patterns.PHONE.matcher(value.trim()).matches()
    }

    /** A four-digit postal code. */
    data object ZipCode : ValidationRule() {
        override fun isValid(value: String): Boolean = value.trim().let { it.length == 4 && it.all(Char::isDigit) }
    }
}
