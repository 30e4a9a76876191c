/*
 * Defines the analytics events of the alerts screens, each tied to a fixed label string that
 * eventName returns, and lets any of them travel inside a Parcel. Writing stores only the
 * constant's name, and the companion CREATOR maps that name back to the same constant through
 * valueOf, so both sides must share this enum.
 */
package ch.quaravik.mobile.alerts.tracking

import android.os.Parcel
import android.os.Parcelable
import bv.ModelMarker
import ch.quaravik.mobile.tracking.IEventName

@ModelMarker
enum class AlertsPageViews(
    private val representation: String
) : IEventName, Parcelable {

    GO_TO_SEARCH("adhoc_alert_empty_search"),
    OPEN_ALERT("adhoc_alert_open"),
    ALERT_CREATE_RESULT("adhoc_alert_create_result"),

    SWIPE_TO_DELETE("adhoc_alert_swipe_delete"),
    DELETE_FROM_MENU("adhoc_alert_summary_delete"),
    UNDO_DELETE("adhoc_alert_undo_delete"),

    SHOW_INFO("adhoc_alert_info"),
    ALERT_INFO_VIEW_CRITERIA("adhoc_alert_info_view_criteria"),
    ALERT_INFO_DELETE("adhoc_alert_info_delete"),

    ALERT_CARD_MENU_CLICK("adhoc_alert_card_overflow"),
    ALERT_MARK_SEEN("adhoc_alert_card_seen"),
    ALERT_MARK_UNSEEN("adhoc_alert_card_unseen"),

    ALERT_TOP_MENU_CLICK("adhoc_alert_bar_overflow"),
    ALERT_MARK_ALL_SEEN("adhoc_alert_all_seen"),
    ALERT_MARK_ALL_UNSEEN("adhoc_alert_all_unseen"),
    ALERT_SWITCH_MAP("adhoc_alert_switch_map"),

    CREATE_ALERT_OPEN_DIALOG("adhoc_alert_create_fab_plp")
    ;

    override fun eventName(): String {
        return representation
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The constant's name is written rather than its label, because createFromParcel looks the
     * constant up by name; flags are ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertsPageViews> {
            override fun createFromParcel(parcel: Parcel): AlertsPageViews {
                // A missing string fails on the !! and a name no constant has fails in valueOf, so
                // reading throws rather than returning null.
                return AlertsPageViews.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AlertsPageViews?> {
                return arrayOfNulls(size)
            }
        }
    }
}
