package ch.quaravik.mobile.search.detail.lists

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import lb.DetailListItem

/**
 * observer that passes old and new content items of the adapter on for change notification
 */
class ContentItemsObserver<T>(
    initialValue: T,
    private val adapter: DetailRecyclerViewAdapter,
) : ObservableProperty<T>(initialValue) {

    /**
     * T must be a List; any other value throws ClassCastException here, while the element types
     * are not checked at runtime.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T
    ) {
        with(adapter) {
            adapter.dispatchDiff(
                newList = newValue as List<DetailListItem>,
                oldList = oldValue as List<DetailListItem>,
                itemDataClassSameCheck = ContentItemSameCheck
            )
        }
    }
}
