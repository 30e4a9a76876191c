/*
 * Supplies the standard kotlinx IO and Main dispatchers for DispatcherProvider, so code that takes
 * the interface can be given other dispatchers instead.
 */
package app.viewmodel2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public final CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }

    @Override
    public final MainCoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }
}
