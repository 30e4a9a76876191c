/*
 * Restart lambda holding the arguments of one renderPinLabel call, so the Compose runtime can run
 * it again with the same label, selection and favourite state.
 */
package map.pin;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import app.state.o3_2;

public final class PinLabelFunction extends Lambda implements Function2 {
    public final String label;
    public final boolean isSelected;
    public final boolean isFavorite;
    public final int changed;

    public PinLabelFunction(int changed, String label, boolean isSelected, boolean isFavorite) {
        super(2);
        this.label = label;
        this.isSelected = isSelected;
        this.isFavorite = isFavorite;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are ignored; the stored flags with bit 0 set pass through o3_2.c for
        // the repeated call.
        int updatedFlags = o3_2.c(changed | 1);
        boolean isSelected = this.isSelected;
        boolean isFavorite = this.isFavorite;
        MapPinKt.renderPinLabel(label, isSelected, isFavorite, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
