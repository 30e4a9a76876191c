package app.ui.button;

import dx.m_2;

import kotlin.jvm.functions.Function0;

import ow.a0_2;

/**
 * Calls onClick on every invocation; IconButton keeps one instance per onClick.
 */
public final class ClickForwarder extends m_2 implements Function0 {
    public final Function0<a0_2> onClick;

    public ClickForwarder(Function0<a0_2> function) {
        super(0);
        this.onClick = function;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
