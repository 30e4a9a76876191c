/*
 * Fills a LazyColumn with one row per Integer in items. The row count is the list size and no keys
 * are given. Each row's content comes from LegalItemRow wrapped in a ComposableLambdaImpl, and
 * contentType comes from IndexedItemMapper over NullItemMapper.instance.
 */
package app.more;

import app.activity2.ActivityTracker;

import androidx.compose.foundation.lazy.LazyListScope;

import contexts.InjectedActivity;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class MoreItemsLazyListContent extends kotlin.jvm.internal.Lambda implements Function1 {
    public final List<Integer> items;
    public final InjectedActivity pageLink;
    public final LegalDetailsNavigator legalDetailsNavigator;
    public final ActivityTracker activityTracker;

    public MoreItemsLazyListContent(List<Integer> list, InjectedActivity pageLink, LegalDetailsNavigator legalDetailsNavigator, ActivityTracker activityTracker) {
        super(1);
        this.items = list;
        this.pageLink = pageLink;
        this.legalDetailsNavigator = legalDetailsNavigator;
        this.activityTracker = activityTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope f0Var = (LazyListScope) obj;
        dx.k_2.h(f0Var, "$this$LazyColumn");
        List<Integer> list = this.items;
        NullItemMapper nullItemMapper = NullItemMapper.instance;
        // A fresh mapper and row lambda are built on every invoke, both capturing the same list,
        // so the row count and the per-row lookups stay in step.
        IndexedItemMapper indexedItemMapper = new IndexedItemMapper(list, nullItemMapper);
        LegalItemRow legalItemRow = new LegalItemRow(list, this.pageLink, this.legalDetailsNavigator, this.activityTracker);
        // A null key makes the lazy list key rows by position; an empty list adds no rows.
        f0Var.items(list.size(), null, indexedItemMapper, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, legalItemRow));
        return kotlin.Unit.INSTANCE;
    }
}
