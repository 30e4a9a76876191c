/*
 * Draws the More screen title. Unless the call can be skipped, it resolves the TabBar_more string
 * through the composer and shows it as secondary styled body text. MoreScreenComposables exposes
 * it as moreTitleSlot, which TabBarContent passes to the app bar.
 */
package app.more;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.layout.LayoutUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

public final class MoreTitle extends Lambda implements Function2 {
    public static final MoreTitle instance = new MoreTitle();

    public MoreTitle() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.INSTANCE.SecondaryStyledBody(
                    LayoutUtils.stringResource(ch.quaravik.mobile.R.string.TabBar_more, composer),
                    null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return kotlin.Unit.INSTANCE;
    }
}
