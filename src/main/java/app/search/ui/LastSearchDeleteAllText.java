/*
 * Singleton composable body that shows the delete-all dialogue text from string resources in
 * StyledText, or skips when Compose reports nothing changed.
 */
package app.search.ui;

import app.layout.LayoutUtils;
import androidx.compose.runtime.Composer;
import app.text.TextComposables;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LastSearchDeleteAllText extends Lambda implements Function2 {

    public static final LastSearchDeleteAllText instance = new LastSearchDeleteAllText();

    public LastSearchDeleteAllText() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Skips only when $changed & 11 equals 2 and the composer allows skipping: $changed 2
        // skips, while $changed 0 or 3 draws.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            TextComposables.INSTANCE.StyledText(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.LastSearch_DeleteAll_Dialogue_text, $composer), null, 0, null, 0L, null, 0, 0, 0, false, $composer, 0, 0, 1022);
        }

        return Unit.INSTANCE;
    }
}
