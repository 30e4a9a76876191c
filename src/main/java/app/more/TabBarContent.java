package app.more;

import appbar.AppBars;

import dx.m_2;

import kotlin.jvm.functions.Function2;

import ow.a0_2;

import app.state.k_2;

public final class TabBarContent extends m_2 implements Function2 {
    public static final TabBarContent instance = new TabBarContent();

    public TabBarContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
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
