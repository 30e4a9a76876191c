/*
 * Focus listener that swaps a button between its focus colors and its normal style. On focus gain
 * it tints the background and text with the ButtonProperty focus colors. On focus loss it restores
 * the button from the shared ConsentState's preferenceJson through
 * NotificationUiHelper.applyButtonStyle.
 */
package cyvotra;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import ui.properties.ButtonProperty;

public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final Button button;
    public final ButtonProperty colors;
    public final ConsentState state;

    public ButtonFocusListener(Button button, ButtonProperty buttonProperty, ConsentState consentState) {
        this.button = button;
        this.colors = buttonProperty;
        this.state = consentState;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        Button button = this.button;
        if (z) {
            OTLogger.a(3, "SyncNotification", "focus: " + z);
            // Color.parseColor throws IllegalArgumentException if a focus color string cannot be
            // parsed, so both color fields must hold valid color strings.
            button.getBackground().setTint(Color.parseColor(this.colors.focusBackgroundColor));
            button.setTextColor(Color.parseColor(this.colors.focusTextColor));
            return;
        }
        OTLogger.a(3, "SyncNotification", "focus: " + z);
        // The unfocused look is rebuilt from the current preferenceJson, not saved from before
        // focus, so changes to the shared state show up on the next blur.
        NotificationUiHelper.applyButtonStyle(button, this.state.preferenceJson);
    }
}
