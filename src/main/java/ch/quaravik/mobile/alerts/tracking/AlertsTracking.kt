/*
 * Sends alerts-screen analytics events through AnalyticsTracker.sendGtmEvent, with one public
 * method per user action. Most actions go through two private helpers that differ only in event
 * category, button or cell. Both helpers stamp the alerts page type, a click action and the
 * event's own label. Swipe-to-delete builds its event directly with a swipe action instead.
 */
package ch.quaravik.mobile.alerts.tracking

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.IEventName
import lc.AnalyticsTracker

object AlertsTracking {

    private fun trackClickButton(eventName: IEventName) {
        AnalyticsTracker.sendGtmEvent(eventName) {
            setPageType(AnalyticsEvent.PageType.ALERTS)
            setEventAction(AnalyticsEvent.EventAction.CLICK)
            setEventCategory(AnalyticsEvent.EventCategory.BUTTON)
            // The label is the event's string from eventName, so for both helpers the sent label
            // matches the event passed in.
            setEventLabel(eventName.eventName())
        }
    }

    private fun trackClickCell(eventName: IEventName) {
        AnalyticsTracker.sendGtmEvent(eventName) {
            setPageType(AnalyticsEvent.PageType.ALERTS)
            setEventAction(AnalyticsEvent.EventAction.CLICK)
            setEventCategory(AnalyticsEvent.EventCategory.CELL)
            setEventLabel(eventName.eventName())
        }
    }

    fun trackDeleteFromMenu() {
        trackClickButton(AlertsPageViews.DELETE_FROM_MENU)
    }

    fun trackGoToSearch() {
        trackClickButton(AlertsPageViews.GO_TO_SEARCH)
    }

    fun trackOpenAlert() {
        trackClickCell(AlertsPageViews.OPEN_ALERT)
    }

    fun trackShowInfo() {
        trackClickCell(AlertsPageViews.SHOW_INFO)
    }

    fun trackSwipeToDelete() {
        // Unlike the two helpers, this sets no page type, and its action is swipe instead of
        // click, with cell as the category.
        AnalyticsTracker.sendGtmEvent(AlertsPageViews.SWIPE_TO_DELETE) {
            setEventAction(AnalyticsEvent.EventAction.SWIPE)
            setEventCategory(AnalyticsEvent.EventCategory.CELL)
            setEventLabel(AlertsPageViews.SWIPE_TO_DELETE.eventName())
        }
    }

    fun trackUndoDelete() {
        trackClickButton(AlertsPageViews.UNDO_DELETE)
    }

    fun trackAlertInfoDelete() {
        trackClickButton(AlertsPageViews.ALERT_INFO_DELETE)
    }

    fun trackInfoViewCriteria() {
        trackClickButton(AlertsPageViews.ALERT_INFO_VIEW_CRITERIA)
    }
}
