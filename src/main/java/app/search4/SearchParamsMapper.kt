/*
 * Parses every entity in each incoming list, drops those whose parse returns null and forwards the
 * result to the wrapped collector, returning once that collector's emit returns.
 */
package app.search4

import app.searchparameters.SearchParameterSource
import kotlinx.coroutines.flow.FlowCollector
import searchparameters.RecentSearchEntity

public class SearchParamsMapper<T> public constructor(private final val collector: FlowCollector<List<SearchParameterSource>>) : FlowCollector<List<RecentSearchEntity>> {
    public override suspend fun emit(value: List<RecentSearchEntity>) {
        this.collector.emit(value.mapNotNull { item -> item.parse() })
    }
}
