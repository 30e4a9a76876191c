/*
 * Composable body for one row of the More list. Given the lazy item scope, a row index, the
 * composer and change flags, it looks up the MoreItem, draws it through MoreScreenKt.MoreItemRow
 * with a MoreItemClickAction as its click handler, and puts a divider under it. The row is skipped
 * when Compose reports that its inputs are unchanged.
 */
package app.more;

import android.app.Activity;

import app.theme.Dimens;

import java.util.List;

import model.MoreItem;

import kotlin.Unit;

public final class MoreItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final MoreNavigator navigator;
    public final Activity activity;

    public MoreItemContent(List list, MoreNavigator moreNavigator, Activity activity) {
        super(4);
        this.items = list;
        this.navigator = moreNavigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // Bits 1–3 of the flags describe lazyItemScope. When the caller left them zero, the
        // composer decides, and the code records 4 for changed or 2 for unchanged, keeping the
        // caller's other bits.
        if ((intValue2 & 14) == 0) {
            if (composer.changed(lazyItemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= intValue2;
        } else {
            i = intValue2;
        }
        // Bits 4–6 describe the index and are filled the same way: 32 for changed, 16 for
        // unchanged.
        if ((intValue2 & 112) == 0) {
            if (composer.changed(intValue)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // Mask 731 keeps the force bit and two bits of each of the first three slots. The result
        // equals 146 (2+16+128) only when all three slots read unchanged and force is clear.
        // Example: scope and index are unchanged and the caller set 128, which gives 146, so the
        // row is skipped.
        if ((i & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MoreItem moreItem = (MoreItem) this.items.get(intValue);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // (i & 14) >> 3 is at most 1, so after & 14 the flags passed here are always 0, and
            // MoreItemRow asks the composer about both of its inputs.
            MoreScreenKt.MoreItemRow(moreItem, androidx.compose.foundation.e_2.c(androidx.compose.foundation.layout.i_2.f(companion), null, new MoreItemClickAction(moreItem, this.navigator, this.activity), 7), composer, (i & 14) >> 3 & 14);
            ui.divider.SmgDividerKt.SmgDivider(androidx.compose.foundation.layout.g_2.h(companion, Dimens.getDimen16(), 0.0F, 2), composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
