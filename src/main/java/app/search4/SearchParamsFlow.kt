/*
 * Turns a flow of recent-search entity lists into a flow of parsed search lists. Each collect
 * starts one collection of upstream and passes every emitted list through SearchParamsMapper.
 */
package app.search4

import app.searchparameters.SearchParameterSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import searchparameters.RecentSearchEntity

public class SearchParamsFlow public constructor(private final val upstream: Flow<List<RecentSearchEntity>>) : Flow<List<SearchParameterSource>> {
    public override suspend fun collect(collector: FlowCollector<List<SearchParameterSource>>) {
        this.upstream.collect(SearchParamsMapper<Any?>(collector))
    }
}
