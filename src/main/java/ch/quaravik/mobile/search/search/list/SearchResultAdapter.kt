/*
 * Feeds the search result RecyclerView from items, mapping each ListItem kind to a view type,
 * building and binding the matching holder, and passing taps and banner background time to
 * SearchResultCallback. Assigning items runs ItemsDelegate, which hands old and new lists to
 * DiffDispatcher.dispatchChanges with a per-kind identity check. Click lambdas read items[i] when
 * the tap happens, so they see the list current at that moment. The header reads the expanded
 * flag, and list rows read hasAnimated.
 */
package ch.quaravik.mobile.search.search.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.search.resultlist.ListData
import ch.quaravik.mobile.search.resultlist.ListDataViewHolder
import ch.quaravik.mobile.search.search.list.SearchResultAdapter.ResultListViewType.*
import ch.quaravik.mobile.search.search.list.recyclerview.BackgroundItem
import ch.quaravik.mobile.search.search.list.recyclerview.BackgroundViewHolder
import ch.quaravik.mobile.search.search.list.recyclerview.BannerAdItem
import ch.quaravik.mobile.search.search.list.recyclerview.CreateAlertItem
import ch.quaravik.mobile.search.search.list.recyclerview.CreateAlertViewHolder
import ch.quaravik.mobile.search.search.list.recyclerview.EmptyListItem
import ch.quaravik.mobile.search.search.list.recyclerview.EmptyListViewHolder
import ch.quaravik.mobile.search.search.list.recyclerview.HeaderItem
import ch.quaravik.mobile.search.search.list.recyclerview.HeaderViewHolder
import ch.quaravik.mobile.search.search.list.recyclerview.ListItem
import ch.quaravik.mobile.search.search.list.recyclerview.PageLoadingItem
import ch.quaravik.mobile.search.search.list.recyclerview.PageLoadingViewHolder
import ch.quaravik.mobile.search.search.list.recyclerview.RealEstateListItemViewHolder
import ch.quaravik.mobile.search.search.list.recyclerview.ResultItem
import ch.quaravik.mobile.search.search.list.recyclerview.ResultListBannerAdViewHolder
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters

import diff.DiffDispatcher

import featureflags.FeatureFlagChecker

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import mapping.map

class SearchResultAdapter(private val callback: SearchResultCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiffDispatcher {

    /**
     * Each assignment, not an in-place change, triggers ItemsDelegate.afterChange and so the diff
     * dispatch.
     */
    var items: List<ListItem> by ItemsDelegate(emptyList(), this)

    /**
     * Passed to HeaderViewHolder on bind and changed only through setExpanded.
     */
    private var expanded: Boolean = false
    /**
     * False only until the first RealEstateListItemViewHolder bind, so that first bound row alone
     * receives false.
     */
    private var hasAnimated: Boolean = false

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A position outside items gives null, and that, ResultItem and any unlisted kind all fall
        // to VIEW_ITEM. The ordinal returned here is what onCreateViewHolder compares against.
        return when (items.getOrNull(position)) {
            is HeaderItem -> VIEW_HEADER
            is CreateAlertItem -> VIEW_CREATE_ALERT
            is EmptyListItem -> VIEW_EMPTY_LIST
            is PageLoadingItem -> VIEW_PAGE_LOADING
            is BackgroundItem -> VIEW_BACKGROUND
            is BannerAdItem -> VIEW_BANNER_AD
            else -> VIEW_ITEM
        }.ordinal
    }

    /**
     * Branches are tested in order, so only VIEW_ITEM reaches the SrpCards flag check. The flag is
     * read each time such a holder is created, choosing ListDataViewHolder when enabled and
     * RealEstateListItemViewHolder otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == VIEW_EMPTY_LIST.ordinal -> {
            EmptyListViewHolder.create(parent) { i, view ->
                (items[i] as? EmptyListItem)?.actionType?.let {
                    callback.onItemAction(
                        it,
                        items[i],
                        view,
                        i
                    )
                }
            }
        }
        viewType == VIEW_HEADER.ordinal -> {
            HeaderViewHolder.create(parent)
        }
        viewType == VIEW_CREATE_ALERT.ordinal -> {
            CreateAlertViewHolder.createViewHolder(parent) { actionType, i, view ->
                callback.onItemAction(actionType, items[i], view, i)
            }
        }
        viewType == VIEW_PAGE_LOADING.ordinal -> {
            PageLoadingViewHolder.create(parent)
        }
        viewType == VIEW_BACKGROUND.ordinal -> {
            BackgroundViewHolder.create(parent)
        }
        viewType == VIEW_BANNER_AD.ordinal -> {
            ResultListBannerAdViewHolder.create(parent) { backgroundTime, view ->
                callback.onBackgroundTimeTracked(backgroundTime, view.context)
            }
        }
        FeatureFlagChecker.isEnabled(FeatureFlag.SrpCards) -> {
            // A null position from this holder drops the tap, and its action type is converted
            // with map() before reaching the callback.
            ListDataViewHolder.createViewHolder(parent) { actionType, i, view ->
                if (i != null) callback.onItemAction(actionType.map(), items[i], view, i)
            }
        }
        else -> {
            RealEstateListItemViewHolder.createViewHolder(parent) { actionType, i, view ->
                callback.onItemAction(actionType, items[i], view, i)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListDataViewHolder -> {
                // A non-ResultItem, or one with no list data, is bound with ListData.FACTORY's
                // default.
                val data = (items[position] as? ResultItem)?.getListData()
                holder.bindData(data ?: ListData.FACTORY.createDefault())
            }
            is RealEstateListItemViewHolder -> {
                holder.bind(items[position], hasAnimated)
                hasAnimated = true
            }
            is HeaderViewHolder -> holder.bind(items[position], expanded)
            is EmptyListViewHolder -> holder.bind(items[position])
            is CreateAlertViewHolder -> holder.bind(items[position])
            is ResultListBannerAdViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Indices outside 1 until itemCount, and entries that are not ResultItem or return no
     * parameters, are skipped. For example, positions 0..3 with four items yield at most three
     * entries, taken from 1, 2 and 3.
     */
    fun getTrackingParameters(positions: IntRange): List<GtmTrackingParameters> {
        val params = mutableListOf<GtmTrackingParameters>()
        positions.forEach { i ->
            // Position 0 is never tracked
            if (i in 1 until itemCount) {
                (items[i] as? ResultItem)?.getGtmTrackingParameters()?.let { param ->
                    params.add(param)
                }
            }
        }
        return params
    }

    /**
     * A negative position passes the bounds test, but getOrNull then yields null, giving VIEW_ITEM
     * and so false.
     */
    fun isCreateAlertAt(position: Int): Boolean =
        itemCount > 0 && position < itemCount && getItemViewType(position) == VIEW_CREATE_ALERT.ordinal

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // Only position 0 is redrawn, so the new state reaches the header only when the header is
        // the first item.
        notifyItemChanged(0)
    }

    private class ItemsDelegate(initialValue: List<ListItem>, private val adapter: SearchResultAdapter) : ObservableProperty<List<ListItem>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<ListItem>, newValue: List<ListItem>) {
            // The lambda decides whether two entries are the same item. ResultItems match by
            // listing id, banner ads by ad id, headers and create-alert items by type, and
            // empty-list items by action type. Any two page-loading items match, as do any two
            // background items, while entries of different kinds never match.
            adapter.dispatchChanges(adapter, oldValue, newValue) { old, new ->
                when {
                    old is ResultItem && new is ResultItem -> old.getListingId() == new.getListingId()
                    old is BannerAdItem && new is BannerAdItem -> old.getAdId() == new.getAdId()
                    old is HeaderItem && new is HeaderItem -> old.getType() == new.getType()
                    old is EmptyListItem && new is EmptyListItem -> old.getActionType() == new.getActionType()
                    old is CreateAlertItem && new is CreateAlertItem -> old.getType() == new.getType()
                    old is PageLoadingItem && new is PageLoadingItem ||
                        old is BackgroundItem && new is BackgroundItem -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Ordinals serve as the view-type ints, and ResultListViewType constants are the only values
     * used.
     */
    enum class ResultListViewType {
        VIEW_ITEM,
        VIEW_EMPTY_LIST,
        VIEW_HEADER,
        VIEW_CREATE_ALERT,
        VIEW_BACKGROUND,
        VIEW_PAGE_LOADING,
        VIEW_BANNER_AD
    }

    companion object {
        /**
         * Two entries of the same BackgroundItem, so the list gets two background rows.
         */
        val backgroundItems = listOf(BackgroundItem, BackgroundItem)
        /**
         * A single empty-list entry whose action opens location input, with false as its second
         * argument.
         */
        val emptyListItems = listOf(EmptyListItem(SearchResultCallback.ActionType.OPEN_LOCATION_INPUT, false))
    }
}
