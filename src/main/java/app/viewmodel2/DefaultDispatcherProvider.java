package app.viewmodel2;

import b00.t_2;

import app.ui2.t0_2;
import app.ui2.v1_2;

/**
 * Returns the same static instances on every call and creates nothing.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public final c00.b_2 getIo() {
        return t0_2.b;
    }

    @Override
    public final v1_2 getMain() {
        c00.c_2 defaultDispatcher = t0_2.a;
        return t_2.a;
    }
}
