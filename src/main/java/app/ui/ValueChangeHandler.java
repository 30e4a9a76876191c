package app.ui;

import cx.Function1;

import dx.k_2;
import dx.m_2;

import ow.a0_2;

import app.state.k1_2;

public final class ValueChangeHandler extends m_2 implements Function1 {
    public final Function1<String, a0_2> onValueChange;
    public final k1_2<String> textState;

    public ValueChangeHandler(k1_2 textState, Function1 onValueChange) {
        super(1);
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    /**
     * The text is stored in textState before onValueChange runs, so the callback gets the stored
     * value. If the callback throws, the state keeps the new text.
     */
    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        k_2.h(text, "it");
        k1_2<String> state = textState;
        state.setValue(text);
        String value = state.getValue();
        onValueChange.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
