/*
 * Turns listings into result items concurrently, launching one async task per listing in the given
 * scope and awaiting all of them in input order.
 */
package ch.quaravik.mobile.search.search.data

import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.search.search.list.recyclerview.ResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun SearchViewModel.createResultItemInParallel(scope: CoroutineScope, list: List<HgListing>): List<ResultItem> =
    list
        .map { scope.async { ResultItem.createItem(it, spanCounts, networkWatcher.isNetworkAvailable()) } }
        .awaitAll()
