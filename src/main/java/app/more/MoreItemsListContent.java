/*
 * Builds the More list inside a LazyColumn: one row per MoreItem, drawn by MoreItemContent,
 * followed by a single extra entry from MoreScreenComposables.appVersionSlot.
 */
package app.more;

import android.app.Activity;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import java.util.List;

import model.MoreItem;

import kotlin.Unit;

public final class MoreItemsListContent extends kotlin.jvm.internal.Lambda implements Function1 {
    public final List<MoreItem> items;
    public final MoreNavigator navigator;
    public final Activity activity;

    public MoreItemsListContent(List<MoreItem> list, MoreNavigator moreNavigator, Activity activity) {
        super(1);
        this.items = list;
        this.navigator = moreNavigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope f0Var = (LazyListScope) obj;
        dx.k_2.h(f0Var, "$this$LazyColumn");
        List<MoreItem> list = this.items;
        // contentType is null for every row because NullKeyFactory returns null, so all rows share
        // one content type. Keys are null, so rows are keyed by index.
        f0Var.items(list.size(), null, new IndexedItemMapper2(list, NullKeyFactory.INSTANCE), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new MoreItemContent(list, this.navigator, this.activity)));
        // This entry is added after the rows, so it is always last, even when the list is empty.
        f0Var.item(null, null, (kotlin.jvm.functions.Function3) MoreScreenComposables.appVersionSlot);
        return kotlin.Unit.INSTANCE;
    }
}
