/*
 * Result of a Compose disposable effect that keeps the SystemUiController it was given, so the
 * bars that controller governs can be shown again when the effect leaves composition.
 */
package detail.presentation;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.accompanist.systemuicontroller.SystemUiController;

public final class ShareSetupAction implements DisposableEffectResult {
    /**
     * The same controller instance is used on disposal that the effect received.
     */
    public final SystemUiController controller;

    public ShareSetupAction(SystemUiController controller) {
        this.controller = controller;
    }

    // Turns both controller flags back on when the effect is disposed.
    @Override
    public final void dispose() {
        SystemUiController controller = this.controller;
        controller.setStatusBarVisible(true);
        controller.setNavigationBarVisible(true);
    }
}
