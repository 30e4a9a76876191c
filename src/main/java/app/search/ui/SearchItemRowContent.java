/*
 * Composable content for one lazy-list row. It looks up the LastSearchCardItem at the row index
 * and renders it with SearchCards.lastSearchCard. The card gets the item's name and formatted
 * criteria, a do-nothing callback, and select and remove actions bound to that item. The items
 * list must be the same one whose size was given to the lazy list, otherwise the lookup fails.
 */
package app.search.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.Unit;

import cards.SearchCards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.theme.SmgDimens;
import androidx.compose.ui.Modifier;

public final class SearchItemRowContent extends Lambda implements Function4 {
    public final List $items;
    public final Function1 $onSelect;
    public final Function1 $onRemove;

    public SearchItemRowContent(List list, Function1 function1, Function1 function12) {
        super(4);
        this.$items = list;
        this.$onSelect = function1;
        this.$onRemove = function12;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$item = (LazyItemScope) scopeArg;
        int i = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        int $dirty;
        // Bits 0x0e describe the item scope. If the caller left them at zero, the composer is
        // asked whether the scope changed, recording 4 for changed or 2 for unchanged.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed($this$item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The index gets the same treatment in bits 0x70, with 32 for changed and 16 for
        // unchanged. If the combined flags equal 146 under mask 0x2db and the composer may skip,
        // the row keeps its last output.
        if (((($changed & 0x70) == 0 ? $dirty | (composer.changed(i) ? 32 : 16) : $dirty) & 0x2db) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LastSearchCardItem item = (LastSearchCardItem) this.$items.get(i);
            // animateItemPlacement with a 500 ms fast-out-slow-in tween makes rows slide into new
            // positions when the keyed list changes. The select and remove wrappers are created
            // fresh on every composition of the row.
            SearchCards.INSTANCE.lastSearchCard(androidx.compose.foundation.layout.g_2.j(
                    $this$item.animateItemPlacement(Modifier.Companion, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing())), 0.0F,
                    SmgDimens.getDimen16(), 0.0F, 0.0F, 13), false, item.name, item.formattedSearchCriteria, false,
                    EmptyAction.Instance, new ItemSelectAction(this.$onSelect, item),
                    new ItemRemoveAction(this.$onRemove, item), true, composer, 100888576, 2);
        }
        return Unit.INSTANCE;
    }
}
