/*
 * Renders snackbar data for the More screen. Only visuals of type WithTitleSnackbar produce a
 * snackbar, built from their leading icon, title, message and dismiss flag; any other visuals draw
 * nothing.
 */
package app.more;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.snackbar.model.SnackbarView;
import app.snackbar.model.WithTitleSnackbar;

public final class ErrorSnackbar extends Lambda implements Function3 {
    public static final ErrorSnackbar instance = new ErrorSnackbar();

    public ErrorSnackbar() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SnackbarData it = (SnackbarData) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        dx.k_2.h(it, "it");
        int flags2;
        // If the incoming flags carry no change state for the data, the composer is asked and its
        // answer is merged in, so skipping reflects whether this snackbar changed.
        if ((flags & 14) == 0) {
            flags2 = flags | ((composer.changed(it) ? 4 : 2));
        } else {
            flags2 = flags;
        }
        if ((flags2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SnackbarVisuals cause = it.getVisuals();
            // Visuals of any other type fall through here, and the slot stays empty.
            if (cause instanceof WithTitleSnackbar) {
                SnackbarView snackbarView = SnackbarView.instance;
                WithTitleSnackbar withTitle = (WithTitleSnackbar) cause;
                Integer num = withTitle.leadingIconRes;
                dx.k_2.e(num);
                snackbarView.Snackbar(
                        null, num, withTitle.title, cause.getMessage(), null,
                        0L, 0L, 0L, null, cause.getWithDismissAction(), null,
                        composer, 0, 0, 1521);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
