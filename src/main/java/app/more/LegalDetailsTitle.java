/*
 * Draws the legal-details top bar title. Unless the call can be skipped, it resolves the
 * More_Item_legalDetails string through the composer and shows it as secondary styled body text.
 * LegalDetailsComposables wraps this singleton as legalDetailsTitle, which is passed to the
 * screen's styled app bar.
 */
package app.more;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.layout.LayoutUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

public final class LegalDetailsTitle extends Lambda implements Function2 {
    public static final LegalDetailsTitle instance = new LegalDetailsTitle();

    public LegalDetailsTitle() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.INSTANCE.SecondaryStyledBody(
                    LayoutUtils.stringResource(ch.quaravik.mobile.R.string.More_Item_legalDetails, composer),
                    null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return kotlin.Unit.INSTANCE;
    }
}
