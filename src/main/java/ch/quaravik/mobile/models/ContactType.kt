/*
 * Enumerates contact kinds: not contacted, phone call, email, and UNKNOWN.
 */
package ch.quaravik.mobile.models

enum class ContactType {
    NOT_CONTACTED,
    PHONE_CALL,
    EMAIL,
    UNKNOWN,
}
