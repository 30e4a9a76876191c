/*
 * Serves as the restart lambda for BottomBarLabel. It keeps the label, the selection flag and the
 * original change mask, and calls BottomBarLabel again with bit 0 set so the call recomposes
 * instead of skipping.
 */
package bottombar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

public final class BottomBarLabelContent extends Lambda implements Function2 {
    public final String label;
    public final boolean selected;
    /**
     * This is the caller's mask as first passed. The composer's own integer argument to invoke is
     * read and discarded.
     */
    public final int $$changed;

    public BottomBarLabelContent(String label, boolean selected, int changed) {
        super(2);
        this.label = label;
        this.selected = selected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BottomBarKt.BottomBarLabel(this.label, this.selected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
