/*
 * Abstracts the IO and main coroutine dispatchers behind two getters.
 */
package app.viewmodel2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public interface DispatcherProvider {

    CoroutineDispatcher getIo();

    MainCoroutineDispatcher getMain();
}
