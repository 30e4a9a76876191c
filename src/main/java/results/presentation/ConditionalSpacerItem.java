package results.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme.Dimens;

/**
 * List item that adds a spacer whose size depends on useLargeSpacing.
 */
public final class ConditionalSpacerItem extends Lambda implements kotlin.jvm.functions.Function3 {
    public final boolean $useLargeSpacing;

    public ConditionalSpacerItem(boolean useLargeSpacing) {
        super(3);
        this.$useLargeSpacing = useLargeSpacing;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // This one uses mask 81 and target 16: 16 or 18 skip through E, while 17 draws.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each branch opens with w and closes with I; keep those calls paired and keep the two
            // keys distinct.
            if (this.$useLargeSpacing) {
                // The large variant uses Dimens.dimen80, the other uses getDimen16().
                composer.startReplaceableGroup(-977409190);
                a1.b2_2.a(androidx.compose.foundation.layout.i_2.g(androidx.compose.ui.Modifier.Companion, ((androidx.compose.ui.unit.Dp) Dimens.dimen80.getValue()).getValue()), composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-977409090);
                a1.b2_2.a(androidx.compose.foundation.layout.i_2.g(androidx.compose.ui.Modifier.Companion, Dimens.getDimen16()), composer);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
