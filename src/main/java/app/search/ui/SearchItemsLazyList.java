/*
 * Builds the LazyColumn's content. It registers one item per LastSearchCardItem, keyed by the
 * item's id, with a null content type and SearchItemRowContent as the row body. After the rows it
 * adds a single divider item, but only when there are two or more items. An empty list produces no
 * rows and no divider.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

public final class SearchItemsLazyList extends Lambda implements Function1 {
    public final List<LastSearchCardItem> $items;
    public final Function1<LastSearchCardItem, Unit> $onSelect;
    public final Function1<LastSearchCardItem, Unit> $onRemove;

    public SearchItemsLazyList(List<LastSearchCardItem> list, Function1<? super LastSearchCardItem, Unit> function1,
            Function1<? super LastSearchCardItem, Unit> function12) {
        super(1);
        this.$items = list;
        this.$onSelect = (Function1<LastSearchCardItem, Unit>) function1;
        this.$onRemove = (Function1<LastSearchCardItem, Unit>) function12;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List<LastSearchCardItem> items = this.$items;
        // The size is read once and used as the item count. The mappers and the row content all
        // index into this same list instance, so their indices match.
        int size = items.size();
        ItemIdExtractor itemIdExtractor = ItemIdExtractor.Instance;
        // Keying by id lets the lazy list keep each row's state and placement animation tied to
        // its search rather than to its position.
        IndexedItemKeyMapper keyMapper = itemIdExtractor != null ? new IndexedItemKeyMapper(items, itemIdExtractor) : null;
        IndexedItemContentMapper indexedItemContentMapper = new IndexedItemContentMapper(items, NullItemMapper.Instance);
        SearchItemRowContent searchItemRowContent = new SearchItemRowContent(items, this.$onSelect, this.$onRemove);
        // The row content is wrapped in a tracked ComposableLambdaImpl with a fixed key, so
        // Compose can identify and recompose it across calls.
        lazyColumn.items(size, keyMapper, indexedItemContentMapper,
                (Function4) new ComposableLambdaImpl(-632812321, true, searchItemRowContent));
        // Registered after all the rows, so the divider always comes last. With one item there is
        // no divider, and with two items there is one.
        if (items.size() > 1) {
            lazyColumn.item(null, null, (Function3) SearchComposables.lastSearchItemDivider);
        }
        return Unit.INSTANCE;
    }
}
