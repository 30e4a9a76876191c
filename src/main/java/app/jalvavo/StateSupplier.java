package app.jalvavo;

import dx.m_2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the state on demand. Each call asks the store's initialState() afresh; nothing is
 * cached here.
 */
public final class StateSupplier extends m_2<Object> implements Function0<Object> {
    public final JalvaVoStateMachine<Object, Object, Object> store;

    public StateSupplier(JalvaVoStateMachine<Object, Object, Object> store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object invoke() {
        return store.initialState();
    }
}
