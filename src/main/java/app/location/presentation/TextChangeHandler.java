package app.location.presentation;

import cx.Function1;

import app.state.k1_2;

public final class TextChangeHandler extends dx.m_2 implements Function1 {
    public final Function1<String, ow.a0_2> onValueChange;
    public final k1_2<String> textState;

    public TextChangeHandler(k1_2 textState, Function1 onValueChange) {
        super(1);
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        dx.k_2.h(it, "it");
        // The value read back from textState is forwarded, not `it` itself, so onValueChange
        // always sees what the state holds.
        this.textState.setValue(it);
        String value = (String) this.textState.getValue();
        this.onValueChange.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
