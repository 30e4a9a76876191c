/*
 * Focus listener for an image button. On focus gain it tints both the background and the drawable
 * with the ButtonProperty focus colors. On focus loss it restores the icon from the shared
 * ConsentState via NotificationUiHelper.applyIconStyle.
 */
package cyvotra;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import ui.properties.ButtonProperty;

public final class ImageViewFocusListener implements View.OnFocusChangeListener {
    public final ButtonProperty colors;
    public final ImageView imageView;
    public final ConsentState state;

    public ImageViewFocusListener(ImageView imageView, ButtonProperty buttonProperty, ConsentState consentState) {
        this.imageView = imageView;
        this.colors = buttonProperty;
        this.state = consentState;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ImageView imageView = this.imageView;
        if (z) {
            imageView.getBackground().setTint(Color.parseColor(this.colors.focusBackgroundColor));
            // The drawable takes the focus text color, so the icon contrasts with the focus
            // background.
            imageView.getDrawable().setTint(Color.parseColor(this.colors.focusTextColor));
        } else {
            // The unfocused style comes from the current state, not from colors held before focus.
            NotificationUiHelper.applyIconStyle(this.state, imageView);
        }
    }
}
