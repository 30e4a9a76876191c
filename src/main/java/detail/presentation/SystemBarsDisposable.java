package detail.presentation;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.accompanist.systemuicontroller.SystemUiController;

/**
 * What the gallery's system-bars effect leaves behind: when the gallery leaves composition (or its
 * controller is replaced) the status and navigation bars it hid are shown again.
 */
public final class SystemBarsDisposable implements DisposableEffectResult {
    public final SystemUiController controller;

    public SystemBarsDisposable(SystemUiController controller) {
        this.controller = controller;
    }

    @Override
    public void dispose() {
        controller.setSystemBarsVisible(true);
    }
}
