package filters3;

import app.snackbar.model.SnackbarView;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.a7_2;

import app.state.k_2;

public final class WarningContent extends Lambda implements Function3 {
    public static final WarningContent INSTANCE = new WarningContent();

    public WarningContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i;
        a7_2 data = (a7_2) p0;
        k_2 composer = (k_2) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(data, "data");
        // Only when bits 14 are empty is data checked, adding 4 if composer.J(data) is true, else
        // 2.
        if ((intValue & 14) == 0) {
            if (composer.J(data)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // Flags 16 plus 2 give 18 and may skip drawing. Flags 16 plus 4 give 20 & 91 = 16, so they
        // always draw the snackbar.
        if ((intValue & 91) == 18 && composer.h()) {
            composer.E();
        } else {
            SnackbarView.instance.SnackbarMessage(null, R.drawable.icon_warning_circle, data.a().getMessage(), composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
