package app.more;

import appbar.AppBars;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import ow.a0_2;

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
            // Builds the More screen's app bar, taking the title from moreTitleSlot and filling
            // the other slot with emptySlot.
            AppBars.INSTANCE.appBar(
                    null,
                    MoreScreenComposables.moreTitleSlot,
                    null,
                    MoreScreenComposables.emptySlot,
                    null, null, null, null, composer, 3120, 245);
        }
        return kotlin.Unit.INSTANCE;
    }
}
