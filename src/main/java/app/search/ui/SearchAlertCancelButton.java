/*
 * Singleton content for a TextButton row in the search-alert delete dialogue that shows the cancel
 * label in StyledText. The RowScope receiver is required but not otherwise used.
 */
package app.search.ui;

import app.layout.LayoutUtils;
import androidx.compose.runtime.Composer;
import app.text.TextComposables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class SearchAlertCancelButton extends Lambda implements Function3 {

    public static final SearchAlertCancelButton instance = new SearchAlertCancelButton();

    public SearchAlertCancelButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope $this$TextButton = (RowScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // A null RowScope throws here, before the skip test runs.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skip test for three-argument bodies: $changed & 81 must equal 16 and getSkipping() must
        // be true, so $changed 16 may skip and $changed 1 draws.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextComposables.INSTANCE.StyledText(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.SearchAlert_Delete_Dialogue_cancel, $composer), null, 0, null, 0L, null, 0, 0, 0, false, $composer, 0, 0, 1022);
        }

        return Unit.INSTANCE;
    }
}
