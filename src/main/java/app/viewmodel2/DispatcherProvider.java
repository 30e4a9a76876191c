package app.viewmodel2;

import app.ui2.v1_2;

/**
 * Implementations supply the objects returned for io and main work.
 */
public interface DispatcherProvider {

    c00.b_2 getIo();

    v1_2 getMain();
}
