/*
 * A RecyclerView view holder for the "create alert" nudge in the search results list. The
 * companion factory inflates the binding and sets the nudge's icon, message and action. It routes
 * action clicks to the caller's callback together with the holder's current adapter position. bind
 * only adjusts the action width when the list shows more than one span.
 */
package ch.quaravik.mobile.search.search.list.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ch.quaravik.mobile.R
import ch.quaravik.mobile.search.search.list.SearchResultCallback
import databinding.ItemCreateAlertBinding

class CreateAlertViewHolder private constructor(
    private val binding: ItemCreateAlertBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * When the inflated item has staggered-grid layout params it spans every column. With any
     * other params the as? cast yields null and nothing changes.
     */
    init {
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    fun bind(resultListItem: ListItem) {
        // Items of any other type are ignored, and the view keeps its previous state.
        val createAlertItem = resultListItem as? CreateAlertItem ?: return

        // The work is posted so it runs after layout, when itemView.width is known. For example,
        // spanCount 2 and an item 1000 px wide give an action width of 500.
        if(createAlertItem.spanCount > 1) {
            binding.alertsNudge.post {
                applyHalfWidth(this)
            }
        }
    }

    private fun applyHalfWidth(holder: CreateAlertViewHolder) {
        holder.binding.alertsNudge.setActionWidth((holder.itemView.width) / 2)
    }

    companion object {

        fun createViewHolder(parent: ViewGroup, callback: (type: SearchResultCallback.ActionType, position: Int, view: View) -> Unit): CreateAlertViewHolder {
            return CreateAlertViewHolder(ItemCreateAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {

                binding.alertsNudge.setContentOrAction {
                    iconId = R.drawable.ic_create_alert
                    titleVisibility = View.GONE
                    messageId = R.string.search_results_create_alert_item
                    actionId = R.string.alerts_label_create_alert
                    // bindingAdapterPosition is read when the click happens, so the callback gets
                    // the position the holder has at that moment, not at creation.
                    onActionClick = {
                        callback(SearchResultCallback.ActionType.CREATE_ALERT, bindingAdapterPosition, it)
                    }
                }
            }
        }
    }

}
