/*
 * Singleton lazy-list item body that places one Spacer, built from Modifier.Companion and
 * SmgDimens.getDimen16(), as a list item.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import app.theme.SmgDimens;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;


public final class LastSearchItemDivider extends Lambda implements Function3 {

    public static final LastSearchItemDivider instance = new LastSearchItemDivider();

    public LastSearchItemDivider() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$item = (LazyItemScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Throws when the item scope is null, before anything is composed.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // With a scope argument the mask is 81 and the skip value is 16: $changed 16 or 18 gives
        // 16 and may skip, while $changed 17 gives 17 and draws.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(Modifier.Companion, SmgDimens.getDimen16()), $composer, 0);
        }

        return Unit.INSTANCE;
    }
}
