/*
 * Handles edits to the text field: each new string is written into the shared textState, then the
 * state's value is handed to the caller's onValueChange.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ValueChangeHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onValueChange;
    public final MutableState<String> textState;

    public ValueChangeHandler(MutableState textState, Function1 onValueChange) {
        super(1);
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        k_2.h(text, "it");
        MutableState<String> state = textState;
        // Writing the state first keeps the typed text on screen even if the caller ignores the
        // callback, because Content displays textState until its value argument changes.
        state.setValue(text);
        String value = state.getValue();
        onValueChange.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
