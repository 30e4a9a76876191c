/*
 * Singleton composable body that renders the last-search page title string through
 * SecondaryStyledBody unless Compose lets it skip.
 */
package app.search.ui;

import app.layout.LayoutUtils;
import androidx.compose.runtime.Composer;
import app.text.TextComposables;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LastSearchPageTitle extends Lambda implements Function2 {

    public static final LastSearchPageTitle instance = new LastSearchPageTitle();

    public LastSearchPageTitle() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Draws whenever $changed & 11 differs from 2 or the composer cannot skip: $changed 1
        // draws, and $changed 2 skips only while getSkipping() is true.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.LastSearch_Page_title, $composer), null, 0, null, 0L, null, 0, 0, 0, false, $composer, 0, 0, 1022);
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
