/*
 * Composition block that redraws the detail footer: it captures the back and share callbacks, the
 * DetailState, the Activity and the caller's change bits, and each call passes them with the
 * supplied composer to DetailScreenKt.DetailFooter.
 */
package detail.presentation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import listing.detail.items.DetailState;

import app.state.o3_2;

public final class DetailScreenContent extends Lambda implements Function2 {
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onShare;
    public final DetailState $state;
    public final Activity $activity;
    public final int $$changed;

    public DetailScreenContent(Function0<Unit> onBack, Function0<Unit> onShare, DetailState state, Activity activity, int i) {
        super(2);
        this.$onBack = onBack;
        this.$onShare = onShare;
        this.$state = state;
        this.$activity = activity;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.k_2 composer = (p1.k_2) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored; the footer receives the captured $$changed with its lowest
        // bit set, passed through o3_2.c, so every redraw reuses the change bits from the first
        // call.
        DetailScreenKt.DetailFooter(this.$onBack, this.$onShare, this.$state, this.$activity, composer, o3_2.c(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
