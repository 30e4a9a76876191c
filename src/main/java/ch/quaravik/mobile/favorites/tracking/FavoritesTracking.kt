/*
 * Sends favorites-page analytics events through AnalyticsTracker. Most public track methods pick a
 * FavoritesPageViews constant and pass it to one of two private helpers, which differ only in
 * event category: BUTTON or CELL. Every such event uses page type FAVORITES, action CLICK and a
 * label equal to the constant's event string. Swipe delete builds its own parameters, and
 * sendGtmEvent sends caller-built CLICK_THROUGH events.
 */
package ch.quaravik.mobile.favorites.tracking

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.IEventName
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import tracker.AnalyticsTracker

object FavoritesTracking {

	fun trackHeaderDelete() = trackClickButton(FavoritesPageViews.FAV_HEADER_DELETE)

	fun trackSingleContact() = trackClickButton(FavoritesPageViews.FAV_SINGLE_CONTACT)

	fun trackCallFab() = trackClickButton(FavoritesPageViews.FAV_CALL)

	fun trackHeaderNonContact() = trackClickCell(FavoritesPageViews.FAV_HEADER_NON_CONT)

	fun trackHeaderContact() = trackClickCell(FavoritesPageViews.FAV_HEADER_CONT)

	fun trackHeaderShare() = trackClickButton(FavoritesPageViews.FAV_HEADER_SHARE)

	fun trackOptions() = trackClickButton(FavoritesPageViews.FAV_OPTIONS)

	fun trackSearch() = trackClickButton(FavoritesPageViews.FAV_SEARCH)

	fun trackSelect() = trackClickButton(FavoritesPageViews.FAV_SELECT)

	fun trackSelectAll() = trackClickButton(FavoritesPageViews.FAV_SELECT_ALL)

	fun trackPress() = trackClickCell(FavoritesPageViews.FAV_PRESS)

	fun trackUndo() = trackClickButton(FavoritesPageViews.FAV_UNDO)

	/**
	 * Uses the SWIPE action instead of CLICK, so it cannot go through the helpers; its category is
	 * CELL.
	 */
	fun trackFavSwipeDelete() {
		AnalyticsTracker.sendGtmEvent(FavoritesPageViews.FAV_SWIPE_DELETE) {
			pageType = AnalyticsEvent.PageType.FAVORITES
			eventAction = AnalyticsEvent.EventAction.SWIPE
			eventCategory = AnalyticsEvent.EventCategory.CELL
			eventLabel = FavoritesPageViews.FAV_SWIPE_DELETE.eventName()
		}
	}

	/**
	 * The label repeats the event string, so trackUndo sends the label "adhoc_fav_undo".
	 */
	private fun trackClickButton(eventName : IEventName) {
		AnalyticsTracker.sendGtmEvent(eventName) {
			pageType = AnalyticsEvent.PageType.FAVORITES
			eventAction = AnalyticsEvent.EventAction.CLICK
			eventCategory = AnalyticsEvent.EventCategory.BUTTON
			eventLabel = eventName.eventName()
		}
	}

	/**
	 * Serves trackPress and the two contact-header methods, and matches trackClickButton except
	 * for the CELL category.
	 */
	private fun trackClickCell(eventName : IEventName) {
		AnalyticsTracker.sendGtmEvent(eventName) {
			pageType = AnalyticsEvent.PageType.FAVORITES
			eventAction = AnalyticsEvent.EventAction.CLICK
			eventCategory = AnalyticsEvent.EventCategory.CELL
			eventLabel = eventName.eventName()
		}
	}

	// Sends a click-through event on the favorites page with caller-supplied parameters
	fun sendGtmEvent(init : GtmTrackingParameters.() -> Unit) {
		// apply runs init after the constructor sets pageType, so init can still override
		// pageType.
		AnalyticsTracker.sendEvent(AnalyticsEvent.Name.CLICK_THROUGH, GtmTrackingParameters(pageType = AnalyticsEvent.PageType.FAVORITES).apply(init))
	}
}
