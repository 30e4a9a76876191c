/*
 * Switch callback for one flag: it stores the new Boolean in the local MutableState, then reports
 * the flag's key with the value as text.
 */
package app.featureflags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class FlagToggleHandler extends Lambda implements Function1 {
    public final Function2<String, String, Unit> $onValueChanged;
    public final MutableState<Boolean> $state;
    public final FeatureFlagItem $this_FeatureFlagBoolean;

    public FlagToggleHandler(Function2<? super String, ? super String, Unit> function2, FeatureFlagItem featureFlagItem, MutableState<Boolean> mutableState) {
        super(1);
        this.$onValueChanged = (Function2<String, String, Unit>) function2;
        this.$this_FeatureFlagBoolean = featureFlagItem;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The local state is updated before the callback, so the switch reflects the new value
        // even if reporting fails.
        this.$state.setValue(Boolean.valueOf(booleanValue));
        // String.valueOf turns the Boolean into "true" or "false", so the receiver gets the same
        // (key, text) shape that text flags send.
        this.$onValueChanged.invoke(this.$this_FeatureFlagBoolean.key, String.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
