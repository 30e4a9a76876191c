/*
 * Listens for focus on the text field. For each FocusState it compares isFocused with the
 * remembered focusedState. Only on a real change does it report the new value to onFocusChanged
 * and store it, so repeated events with the same focus give no callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class FocusChangedHandler extends Lambda implements Function1 {
    public final MutableState<Boolean> focusedState;
    public final Function1<Boolean, Unit> onFocusChanged;

    public FocusChangedHandler(MutableState<Boolean> focusedState, Function1<? super Boolean, Unit> onFocusChanged) {
        super(1);
        this.focusedState = focusedState;
        this.onFocusChanged = (Function1<Boolean, Unit>) onFocusChanged;
    }

    @Override
    public final Object invoke(Object o) {
        FocusState focusState = (FocusState) o;
        k_2.h(focusState, "it");
        MutableState<Boolean> state = focusedState;
        // Only report actual focus transitions
        if (state.getValue().booleanValue() != focusState.isFocused()) {
            Boolean focused = focusState.isFocused();
            onFocusChanged.invoke(focused);
            // The stored flag is written after the callback, so while onFocusChanged runs
            // focusedState still holds the previous value.
            state.setValue(focusState.isFocused());
        }
        return kotlin.Unit.INSTANCE;
    }
}
