/*
 * Supplies the machine's state by calling initialState on every invoke, so each call returns
 * whatever that method yields, with no caching here.
 */
package app.jalvavo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StateSupplier extends Lambda<Object> implements Function0<Object> {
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
