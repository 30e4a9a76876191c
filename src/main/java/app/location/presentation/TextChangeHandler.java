/*
 * Keeps a text field state and an outside listener in step. Each new string is written into
 * textState first, then read back and passed to onValueChange.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class TextChangeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1<String, kotlin.Unit> onValueChange;
    public final MutableState<String> textState;

    public TextChangeHandler(MutableState textState, Function1 onValueChange) {
        super(1);
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        dx.k_2.h(it, "it");
        this.textState.setValue(it);
        // The listener receives the value read back from the state rather than the argument, so
        // the state is already updated when onValueChange runs.
        String value = (String) this.textState.getValue();
        this.onValueChange.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
