/*
 * Fills a lazy column with sort options: invoke runs with the LazyListScope and registers one item
 * per SortItem, each composed by SortOptionItem. Items get no explicit key, so the lazy list keys
 * them by position, and their content type comes from ItemKeyMapper over NullKeyProvider, giving
 * every row the same null type. An empty options list adds no items. The captured options, current
 * option, selectedIndex and both callbacks are handed unchanged to every row.
 */
package app.survey;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import search.SortOption;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cards.SortItem;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function4;

public final class SortOptionListBuilder extends Lambda implements Function1 {
    public final List<SortItem> options;
    public final Function1<SortOption, Unit> onOptionSelected;
    public final Function0<Unit> onDismiss;
    public final int selectedIndex;
    public final SortOption currentSortOption;

    public SortOptionListBuilder(int $selectedIndex, SortOption $currentSortOption, List $options, Function0 $onDismiss, Function1 $onOptionSelected) {
        super(1);
        this.options = $options;
        this.onOptionSelected = $onOptionSelected;
        this.onDismiss = $onDismiss;
        this.selectedIndex = $selectedIndex;
        this.currentSortOption = $currentSortOption;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope $this$LazyColumn = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        Function1<SortOption, Unit> onOptionSelected = this.onOptionSelected;
        Function0<Unit> onDismiss = this.onDismiss;
        int selectedIndex = this.selectedIndex;
        SortOption currentSortOption = this.currentSortOption;
        List<SortItem> options = this.options;
        // size is read once per invocation; SortOptionItem reads options.get(index) for indices
        // below it, so the list must not shrink while these items are shown.
        int size = options.size();
        ItemKeyMapper contentType = new ItemKeyMapper(options, NullKeyProvider.instance);
        SortOptionItem itemContent = new SortOptionItem(selectedIndex, currentSortOption, options, onDismiss, onOptionSelected);
        $this$LazyColumn.items(size, null, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
