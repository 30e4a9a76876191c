/*
 * Singleton snackbar content: it shows the snackbar's message through SnackbarView.SnackbarMessage
 * with the icon_warning_circle drawable.
 */
package filters3;

import app.snackbar.model.SnackbarView;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

import androidx.compose.runtime.Composer;

public final class WarningContent extends Lambda implements Function3 {
    public static final WarningContent INSTANCE = new WarningContent();

    public WarningContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i;
        SnackbarData data = (SnackbarData) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(data, "data");
        // When the caller left out the change bits for the data, they are computed here (4
        // changed, 2 unchanged). Then flags & 91 == 18 with a skipping composer keeps the previous
        // snackbar.
        if ((intValue & 14) == 0) {
            if (composer.changed(data)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SnackbarView.instance.SnackbarMessage(null, R.drawable.icon_warning_circle, data.getVisuals().getMessage(), composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
