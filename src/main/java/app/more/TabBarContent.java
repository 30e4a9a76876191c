/*
 * Composes the More screen's top app bar. Unless the call can be skipped, it calls
 * TopAppBar.appBar with moreTitleSlot as the second argument and emptySlot as the fourth, and
 * leaves the other slot arguments null. MoreScreenComposables wraps this singleton as tabBarSlot.
 */
package app.more;

import app.ui.appbar.TopAppBar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class TabBarContent extends Lambda implements Function2 {
    public static final TabBarContent instance = new TabBarContent();

    public TabBarContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopAppBar.INSTANCE.appBar(
                    null,
                    (kotlin.jvm.functions.Function2) MoreScreenComposables.moreTitleSlot,
                    null,
                    (kotlin.jvm.functions.Function2) MoreScreenComposables.emptySlot,
                    null, null, null, null, composer, 3120, 245);
        }
        return kotlin.Unit.INSTANCE;
    }
}
