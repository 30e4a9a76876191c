/*
 * Text field callback for one flag: it stores the new text in the local MutableState, then reports
 * the flag's key and that text to $onValueChanged.
 */
package app.featureflags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class FlagTextChangeHandler extends Lambda implements Function1 {
    public final Function2<String, String, Unit> $onValueChanged;
    public final MutableState<String> $state;
    public final FeatureFlagItem $this_FeatureFlagText;

    public FlagTextChangeHandler(Function2<? super String, ? super String, Unit> function2, FeatureFlagItem featureFlagItem, MutableState<String> mutableState) {
        super(1);
        this.$onValueChanged = (Function2<String, String, Unit>) function2;
        this.$this_FeatureFlagText = featureFlagItem;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null text throws before the state or the callback is touched.
        Intrinsics.checkNotNullParameter(str, "it");
        // The state is set first, so the field keeps the typed text even if the callback after it
        // throws.
        this.$state.setValue(str);
        this.$onValueChanged.invoke(this.$this_FeatureFlagText.key, str);
        return Unit.INSTANCE;
    }
}
