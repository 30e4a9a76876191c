/*
 * The restart lambda that SearchResultsList registers with its ScopeUpdateScope. It holds every
 * argument of that call, including the already resolved defaults. When Compose recomposes that
 * scope on its own, it calls SearchResultsList again with those values and the original defaults
 * mask.
 */
package app.search.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.Modifier;

public final class SearchItemsListContent extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final LazyListState $stateHolder;
    public final List<LastSearchCardItem> $items;
    public final Function1<LastSearchCardItem, Unit> $onSelect;
    public final Function1<LastSearchCardItem, Unit> $onRemove;
    public final int $$changed;
    public final int $$default;

    public SearchItemsListContent(Modifier modifier, LazyListState listStateHolder, List<LastSearchCardItem> list,
            Function1<? super LastSearchCardItem, Unit> function1, Function1<? super LastSearchCardItem, Unit> function12,
            int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$stateHolder = listStateHolder;
        this.$items = list;
        this.$onSelect = (Function1<LastSearchCardItem, Unit>) function1;
        this.$onRemove = (Function1<LastSearchCardItem, Unit>) function12;
        // These are the change flags and defaults mask of the original call. They are replayed so
        // the restarted call resolves the same parameters.
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the low bit of the saved flags before passing them through updateChangedFlags, the
        // same step SearchScreen and showConfirmDialog take in their restarts.
        SearchScreenKt.SearchResultsList(this.$modifier, this.$stateHolder, this.$items, this.$onSelect, this.$onRemove,
                composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
