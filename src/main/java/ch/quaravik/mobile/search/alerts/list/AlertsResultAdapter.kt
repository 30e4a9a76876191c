/*
 * Feeds a RecyclerView with alert results. Position 0 is always a header, sub-header items get
 * their own view type, and every other row is a listing whose holder type depends on the SrpCards
 * feature flag. Assigning items runs DiffDispatcher's notifyChanges, matching items by listing id
 * or sub-header id. Row actions reach AlertViewHolderCallback with the item at the reported index.
 * collectTrackingParameters reads items through a cursor that persists between calls.
 */
package ch.quaravik.mobile.search.alerts.list

import action.toAlertActionType
import adapter.DiffDispatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.search.alerts.AlertListItem
import ch.quaravik.mobile.search.alerts.AlertResultListItem
import ch.quaravik.mobile.search.alerts.AlertSubHeader
import ch.quaravik.mobile.search.alerts.AlertSubHeaderItem
import ch.quaravik.mobile.search.resultlist.ListData
import ch.quaravik.mobile.search.resultlist.ListDataViewHolder
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import flags.FeatureFlagChecker
import kotlin.properties.Delegates
import viewholder.AlertsHeaderViewHolder
import viewholder.AlertsSubHeaderViewHolder

class AlertsResultAdapter(
    private val alertViewHolderCallback: AlertViewHolderCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiffDispatcher {

    enum class ViewType {
        LIST_ITEM,
        HEADER_ITEM,
        SUB_HEADER_ITEM
    }

    interface AlertViewHolderCallback {
        fun onAction(action: AlertsResultViewHolder.ActionType, alertResultListItem: AlertResultListItem, view: View, position: Int)
    }

    // changes are dispatched to the adapter by comparing item identities
    var items: List<AlertResultListItem> by Delegates.observable(emptyList()) { _, old, new ->
        notifyChanges(old, new) { oldItem, newItem ->
            when {
                // Items of different kinds never count as the same item.
                oldItem is AlertListItem && newItem is AlertListItem -> oldItem.listingId == newItem.listingId
                oldItem is AlertSubHeaderItem && newItem is AlertSubHeaderItem -> oldItem.id == newItem.id
                else -> false
            }
        }
    }

    /**
     * Only the header row reads this, and it is bound with the negated value.
     */
    private var fullyExpanded = false
    /**
     * The cursor is not reset when items is replaced, so it only moves forward.
     */
    private var scanIndex = 0

    fun collectTrackingParameters(numberOfItems: Int): List<GtmTrackingParameters> {
        val list = mutableListOf<GtmTrackingParameters>()
        // Non-listing items are skipped but still advance the cursor. Example: items [header, A,
        // subheader, B] with only A and B as AlertListItem, scanIndex 0 and numberOfItems 2 gives
        // [A, B] and leaves scanIndex at 4. With numberOfItems 0, the result is empty and the
        // cursor does not move.
        while (list.size != numberOfItems && scanIndex < itemCount) {
            when (val result = items[scanIndex++]) {
                is AlertListItem -> list.add(result.trackingParameters)
                else -> continue
            }
        }

        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HEADER_ITEM.ordinal -> AlertsHeaderViewHolder.create(parent)
            ViewType.SUB_HEADER_ITEM.ordinal -> AlertsSubHeaderViewHolder.create(parent)
            else -> {
                // The flag is read when each holder is created.
                if (FeatureFlagChecker.isEnabled(FeatureFlag.SrpCards)) {
                    // This path checks the index only for null before reading items, and it
                    // converts the action with toAlertActionType.
                    ListDataViewHolder.createViewHolder(parent) { action, adapterIndex, viewAnchor ->
                        if (adapterIndex != null) alertViewHolderCallback.onAction(action.toAlertActionType(), items[adapterIndex], viewAnchor, adapterIndex)
                    }
                } else {
                    // Here the index must also fall within 0..items.size-1 before the callback
                    // fires.
                    AlertsResultViewHolder.createViewHolder(parent) { action, adapterIndex, viewAnchor ->
                        if (adapterIndex != null && adapterIndex >= 0 && adapterIndex <= items.size - 1) {
                            alertViewHolderCallback.onAction(action, items[adapterIndex], viewAnchor, adapterIndex)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A ListDataViewHolder gets empty ListData when the item is not an AlertListItem.
        when (holder) {
            is ListDataViewHolder -> holder.bindData((items[position] as? AlertListItem)?.listData ?: ListData.empty())
            is AlertsHeaderViewHolder -> holder.bind(items[position], !fullyExpanded)
            is AlertsResultViewHolder -> holder.bind(items[position])
            is AlertsSubHeaderViewHolder -> holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is the header, whatever item is stored there.
            position == 0 -> ViewType.HEADER_ITEM
            items[position] is AlertSubHeader -> ViewType.SUB_HEADER_ITEM
            else -> ViewType.LIST_ITEM
        }.ordinal
    }

    fun expandItemAt(position: Int) {
        // Out-of-range positions are ignored. An AlertListItem is changed in place, and only its
        // row is redrawn, without a diff.
        if (position < 0 || position > items.size - 1) return
        items.getOrNull(position)?.let {
            if (it is AlertListItem) {
                it.showNudge = true
                notifyItemChanged(position)
            }
        }
    }

    fun setFullyExpanded(fullyExpanded: Boolean) {
        this.fullyExpanded = fullyExpanded
        // The header is always at position 0.
        notifyItemChanged(0)
    }
}
