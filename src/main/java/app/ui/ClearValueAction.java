/*
 * Empties the field's text on demand: invoking it writes an empty string into the shared
 * textState, then hands the state's value to onValueChange, so local state and caller both see "".
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ClearValueAction extends Lambda implements Function0 {
    public final Function1<String, Unit> onValueChange;
    public final MutableState<String> textState;

    public ClearValueAction(MutableState textState, Function1 onValueChange) {
        super(0);
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        MutableState<String> state = textState;
        state.setValue("");
        // The callback gets what textState holds after the write, not a separate literal.
        String value = state.getValue();
        onValueChange.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
