/*
 * Describes how the result list reports actions to its host. SearchResultAdapter calls
 * onItemAction with the tapped item, its view and its position, and calls onBackgroundTimeTracked
 * from banner ads with the view's context.
 */
package ch.quaravik.mobile.search.search.list

import android.content.Context
import android.view.View

import ch.quaravik.mobile.search.search.list.recyclerview.ListItem

interface SearchResultCallback {

    fun onItemAction(actionType: ActionType, item: ListItem, view: View, position: Int)

    fun onBackgroundTimeTracked(backgroundTime: Long, context: Context)

    enum class ActionType {
        CREATE_ALERT,
        OPEN_LOCATION_INPUT,
        UPDATE_FAVORITE_STATE,
        SHOW_CONTACT_FORM,
        CALL_CONTACT,
        SHOW_VIRTUAL_TOUR,
        OPEN_DETAIL_PAGE,
        NONE,
    }
}
