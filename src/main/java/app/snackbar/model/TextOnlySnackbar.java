/*
 * Material 3 snackbar visuals that carry only a message. The constructor fixes every other field:
 * no action label, no dismiss action, the Indefinite duration, and the theme's snackbarContent and
 * snackbarBackground color resources. Because those fields are constant, two instances are equal
 * and hash alike exactly when their messages match. equals, hashCode and toString still walk every
 * field in the same order.
 */
package app.snackbar.model;

import ch.quaravik.mobile.R;


import app.state.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import util.IntHashes;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

public final class TextOnlySnackbar implements SnackbarVisuals {

    public final String message;

    /**
     * Always null, yet still compared, hashed and printed.
     */
    public final String actionLabel = null;

    public final boolean withDismissAction;

    public final int duration;

    public final int contentColor;

    public final int backgroundColor;

    public TextOnlySnackbar(String message) {
        this.message = message;
        this.withDismissAction = false;
        // Code 3 maps to SnackbarDuration.Indefinite in getDuration, so the snackbar stays until
        // dismissed.
        this.duration = 3;
        this.contentColor = R.color.snackbarContent;
        this.backgroundColor = R.color.snackbarBackground;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getActionLabel() {
        return this.actionLabel;
    }

    @Override
    public boolean getWithDismissAction() {
        return this.withDismissAction;
    }

    @Override
    public SnackbarDuration getDuration() {
        // Always index 2 here, since duration is fixed at 3.
        return SnackbarDuration.values()[this.duration - 1];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextOnlySnackbar)) {
            return false;
        } else {
            TextOnlySnackbar that = (TextOnlySnackbar) other;
            String ownMessage = this.message;
            String otherMessage = that.message;
            if (!Intrinsics.areEqual(ownMessage, otherMessage)) {
                return false;
            } else if (this.withDismissAction != that.withDismissAction) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionLabel, that.actionLabel)) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (this.contentColor != that.contentColor) {
                return false;
            } else {
                return this.backgroundColor == that.backgroundColor;
            }
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the message is null, since the constructor does not check
        // it.
        int result = this.message.hashCode() * 31;
        int dismiss = this.withDismissAction ? 1 : 0;
        result = (result + (dismiss != 0 ? 1 : dismiss)) * 31;
        String actionLabel = this.actionLabel;
        result = (result + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31;
        // The enum constant's identity hash can differ between processes, so this value is only
        // stable within one run.
        result = (getDuration().hashCode() + result) * 31;
        result = com.google.android.gms.ads.a_2.a(this.contentColor, result, 31);
        return Integer.hashCode(this.backgroundColor) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextOnly(message=");
        sb.append(this.message);
        sb.append(", withDismissAction=");
        sb.append(this.withDismissAction);
        sb.append(", actionLabel=");
        sb.append(this.actionLabel);
        sb.append(", duration=");
        sb.append(getDuration());
        sb.append(", contentColor=");
        sb.append(this.contentColor);
        sb.append(", backgroundColor=");
        return ToStringHelper.finish(sb, this.backgroundColor, ")");
    }
}
