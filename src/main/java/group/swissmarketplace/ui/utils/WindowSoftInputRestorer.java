/*
 * Disposal result that stores a window and the soft input mode it had before applySoftInputMode
 * changed it. dispose writes that earlier mode back when the effect leaves the composition.
 */
package group.swissmarketplace.ui.utils;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

public final class WindowSoftInputRestorer implements DisposableEffectResult {
    public final Window window;
    public final int previousSoftInputMode;

    public WindowSoftInputRestorer(Window window, int previousSoftInputMode) {
        this.window = window;
        this.previousSoftInputMode = previousSoftInputMode;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.window.setSoftInputMode(this.previousSoftInputMode);
    }
}
