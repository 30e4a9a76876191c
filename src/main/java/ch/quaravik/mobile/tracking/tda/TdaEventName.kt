/*
 * Lists the tracking event names; each constant carries its wire string in value, and Parcelize
 * lets a constant travel inside a Bundle or Intent.
 */
package ch.quaravik.mobile.tracking.tda

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TdaEventName(val value: String) : Parcelable {
    ALERT_SAVE_CONFIRM("subscriptionPhoneConf"),

    FAVORITES("watchlist"),

    CONTACT_FORM("interestedForm"),

    SEARCH_PAGE("searchScreen"),

    SHARE_ESTATE("shareObject"),

    SRC("src"),

    DETAIL_PAGE("pdp"),

    ADD_WATCHLIST("addWatchlist"),

    REMOVE_WATCHLIST("removeWatchlist"),

    STARTUP("StartUpEvent"),

    DELETE_ALERT("DeleteSearchInquiryPage")
}
