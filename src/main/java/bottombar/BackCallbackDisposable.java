/*
 * Adapts a back callback to Compose's effect disposal: disposing it calls remove() on the
 * callback, which detaches it from its dispatcher.
 */
package bottombar;

import androidx.compose.runtime.DisposableEffectResult;

public final class BackCallbackDisposable implements DisposableEffectResult {
    public final BackHandlerKt.BackCallback callback;

    public BackCallbackDisposable(BackHandlerKt.BackCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.callback.remove();
    }
}
