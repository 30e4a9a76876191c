/*
 * Maps each phone kind to the string that eventName() returns for tracking events.
 */
package ch.quaravik.mobile.leadaction.leadcall

import ch.quaravik.mobile.tracking.IEventName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContactPhoneType(val value: String) : IEventName {
    AGENCY_PHONE("lister-phone"),
    AGENCY_MOBILE("lister-mobile"),
    VISIT_PHONE("viewing-phone");

    override fun eventName() = value
}
