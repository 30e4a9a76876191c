/*
 * Removes the keyboard layout listener from the view's ViewTreeObserver when the keyboard effect
 * is disposed.
 */
package in;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class KeyboardListenerDisposable implements DisposableEffectResult {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public KeyboardListenerDisposable(View view, KeyboardVisibilityListener keyboardVisibilityListener) {
        this.view = view;
        this.keyboardListener = keyboardVisibilityListener;
    }

    @Override // app.state.DisposableEffectResult
    public final void dispose() {
        // It must be the same listener instance KeyboardListenerEffect added, or the removal finds
        // nothing to remove.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.keyboardListener);
    }
}
