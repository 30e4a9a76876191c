package tracking

import app.listing.options.ContactTarget

/**
 * How a call was started on the detail page, with the call target the PDP call event reports: a lister's
 * mobile or landline number in the advertiser section, a number of the call button's sheet, or the
 * viewing contact's number.
 */
sealed class CallType(val target: ContactTarget) {
    object Mobile : CallType(ContactTarget.ListerMobile.INSTANCE)

    object Landline : CallType(ContactTarget.ListerPhone.INSTANCE)

    object ContactList : CallType(ContactTarget.CtaButton.INSTANCE)

    object Link : CallType(ContactTarget.ViewingPhone.INSTANCE)
}
