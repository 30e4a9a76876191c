/*
 * Decides after each global layout pass whether the soft keyboard is open by comparing the visible
 * window frame with the root view height, then writes Opened or Closed into the shared state that
 * AppContent reads.
 */
package in;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import app.config2.OpenState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MutableState keyboardState;
    public final View view;

    public KeyboardVisibilityListener(View view, MutableState mutableState) {
        this.keyboardState = mutableState;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MutableState keyboardState = this.keyboardState;
        Intrinsics.checkNotNullParameter(keyboardState, "$keyboardState");
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        Rect rect = new Rect();
        // rect.bottom is the lowest visible pixel; e.g. with root height 2000, bottom 1200 leaves
        // 800 hidden, above 300, so Opened, while bottom 1900 leaves 100, so Closed.
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // the keyboard counts as open when it covers more than 15% of the root view
        keyboardState.setValue(height - rect.bottom > height * 0.15 ? OpenState.Opened : OpenState.Closed);
    }
}
