/*
 * Item content for a lazy list. It picks one of two dimensions through a flag fixed at
 * construction and hands a modifier built from it to a1.b2_2.a: Dimens.dimen80 when the flag is
 * set, Dimens.getDimen16() otherwise.
 */
package results.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.Dimens;

public final class ConditionalSpacerItem extends Lambda implements cx.n_2 {
    /**
     * Fixed per instance, so a list entry that needs the other spacing needs a new instance.
     */
    public final boolean $useLargeSpacing;

    public ConditionalSpacerItem(boolean useLargeSpacing) {
        super(3);
        this.$useLargeSpacing = useLargeSpacing;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        b1.b_2 lazyItemScope = (b1.b_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws if the receiver scope is null.
        Intrinsics.h(lazyItemScope, "$this$item");
        // When the changed flags masked with 81 equal 16 and composer.h() holds, composer.E() runs
        // instead of either branch.
        if ((changed & 81) == 16 && composer.h()) {
            composer.E();
        } else {
            if (this.$useLargeSpacing) {
                composer.w(-977409190);
                // dimen80 is read through a lazily held value and its field a, whereas dimen16
                // comes from a getter.
                a1.b2_2.a(androidx.compose.foundation.layout.i_2.g(c2.h_2.a_2.b, ((s3.f_2) Dimens.dimen80.getValue()).a), composer);
                composer.I();
            } else {
                // Each branch opens with its own distinct key, so the two alternatives are not
                // mixed up when the flag flips.
                composer.w(-977409090);
                a1.b2_2.a(androidx.compose.foundation.layout.i_2.g(c2.h_2.a_2.b, Dimens.getDimen16()), composer);
                composer.I();
            }
        }
        return Unit.INSTANCE;
    }
}
