package app.ui;

import cx.Function1;

import dx.k_2;
import dx.m_2;

import g2.t_2;

import ow.a0_2;

import app.state.k1_2;

/**
 * Reports focus only when a() differs from the stored flag. The callback runs before the flag is
 * updated, so if it throws, the same transition is reported again on the next event.
 */
public final class FocusChangedHandler extends m_2 implements Function1 {
    public final k1_2<Boolean> focusedState;
    public final Function1<Boolean, a0_2> onFocusChanged;

    public FocusChangedHandler(k1_2<Boolean> focusedState, Function1<? super Boolean, a0_2> onFocusChanged) {
        super(1);
        this.focusedState = focusedState;
        this.onFocusChanged = (Function1<Boolean, a0_2>) onFocusChanged;
    }

    @Override
    public final Object invoke(Object o) {
        t_2 focusState = (t_2) o;
        k_2.h(focusState, "it");
        k1_2<Boolean> state = focusedState;
        // Only report actual focus transitions
        if (state.getValue().booleanValue() != focusState.a()) {
            Boolean focused = focusState.a();
            onFocusChanged.invoke(focused);
            state.setValue(focusState.a());
        }
        return kotlin.Unit.INSTANCE;
    }
}
