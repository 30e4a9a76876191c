/*
 * Restart callback for ItemList: the composer invokes it with a composer and an int, and it calls
 * ItemList again with the captured modifier, list and default bits.
 */
package app.searchalert.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Re-runs ItemList with the same arguments on recomposition.
public final class ItemListLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final List<Pair<String, String>> items;
    public final int changed;
    public final int changedBits;

    public ItemListLambda(Modifier modifier, List<Pair<String, String>> items, int changed,
            int changedBits) {
        // Arity 2 matches the (composer, changed) pair the composer passes to a restart callback.
        super(2);
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is discarded; the captured caller flags are reused with bit 0 set, and
        // the default bits pass through so omitted parameters are replaced again.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SearchAlertComponentsKt.ItemList(modifier, items, composer, updatedChanged, changedBits);
        return Unit.INSTANCE;
    }
}
