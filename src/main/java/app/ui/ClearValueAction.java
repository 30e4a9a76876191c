package app.ui;

import cx.Function1;

import dx.m_2;

import kotlin.jvm.functions.Function0;

import ow.a0_2;

import app.state.k1_2;

/**
 * Empties textState, then reports the empty string to onValueChange. It is used only when no
 * trailingIcon was given.
 */
public final class ClearValueAction extends m_2 implements Function0 {
    public final Function1<String, a0_2> onValueChange;
    public final k1_2<String> textState;

    public ClearValueAction(k1_2 textState, Function1 onValueChange) {
        super(0);
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        k1_2<String> state = textState;
        state.setValue("");
        String value = state.getValue();
        onValueChange.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
