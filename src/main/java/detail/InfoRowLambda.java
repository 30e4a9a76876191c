/*
 * Restart lambda for one info row: on invalidation it reruns showInfoRow with the captured label
 * id, value and original changed flags plus the force bit, ignoring the flags it is given.
 */
package detail;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class InfoRowLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $labelResId;
    public final String $value;

    public InfoRowLambda(int labelResId, String value, int changed) {
        super(2);
        this.$labelResId = labelResId;
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Number) flags).intValue();
        // With bit 1 set, flags & 91 cannot equal 18, so the row is redrawn.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AdInformation.showInfoRow(this.$labelResId, updatedFlags, composer, this.$value);
        return Unit.INSTANCE;
    }
}
