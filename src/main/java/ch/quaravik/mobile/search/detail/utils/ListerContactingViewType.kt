package ch.quaravik.mobile.search.detail.utils

/**
 * The combinations of contact actions which can be offered for a listing.
 */
internal enum class ListerContactingViewType {
    TYPE_VISIT_PHONE,
    TYPE_CONTACT_MOB,
    TYPE_CONTACT_PHONE,
    TYPE_CONTACT_MESSAGE,
}
