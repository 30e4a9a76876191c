/*
 * Immutable Material 3 snackbar visuals carrying a message, an optional action label, a duration
 * code, an optional leading icon and two color resource ids. The constructor resolves defaults
 * from a bit mask. The getters then serve Compose's SnackbarVisuals contract, mapping the stored
 * code onto SnackbarDuration. equals, hashCode and toString cover all seven fields.
 */
package app.snackbar.model;

import ch.quaravik.mobile.R;


import app.state.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import util.IntHashes;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

public final class BasicSnackbar implements SnackbarVisuals {

    public final String message;

    public final String actionLabel;

    public final boolean withDismissAction;

    /**
     * Duration code from 1 to 3, which getDuration maps to Short, Long or Indefinite.
     */
    public final int duration;

    public final Integer leadingIconRes;

    /**
     * Either the snackbarContent color resource id or 0; no parameter sets it, only bit 32 of
     * flags.
     */
    public final int contentColor;

    /**
     * Either the snackbarBackground color resource id or 0, chosen only by bit 64 of flags.
     */
    public final int backgroundColor;

    /**
     * Each set bit in flags replaces an argument with its default: 2 drops the action label, 8
     * derives the duration, 16 drops the icon, and 32 and 64 pick the theme color resources.
     * Example: ("Saved", "Undo", 0, null, 8) gives duration 3 (Indefinite) and both colors 0.
     */
    public BasicSnackbar(String message, String actionLabel, int duration, Integer leadingIconRes, int flags) {
        if ((flags & 2) != 0) {
            actionLabel = null;
        }

        // Runs after the action-label step so the default follows the final label: 1 (Short) with
        // no action, 3 (Indefinite) with one.
        if ((flags & 8) != 0) {
            duration = actionLabel == null ? 1 : 3;
        }
        // A zero duration, meaning none was supplied and bit 8 was clear, is rejected here.
        if (duration == 0) {
            throw new NullPointerException("duration");
        }
        if ((flags & 16) != 0) {
            leadingIconRes = null;
        }

        int contentColor = (flags & 32) != 0 ? R.color.snackbarContent : 0;

        int backgroundColor = (flags & 64) != 0 ? R.color.snackbarBackground : 0;
        this.message = message;
        this.actionLabel = actionLabel;
        // Not settable through this constructor; always false.
        this.withDismissAction = false;
        this.duration = duration;
        this.leadingIconRes = leadingIconRes;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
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
        // Subtracts 1 because the codes start at 1; a code outside 1 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return SnackbarDuration.values()[this.duration - 1];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BasicSnackbar)) {
            return false;
        } else {
            BasicSnackbar that = (BasicSnackbar) other;
            String ownMessage = this.message;
            String otherMessage = that.message;
            if (!Intrinsics.areEqual(ownMessage, otherMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionLabel, that.actionLabel)) {
                return false;
            } else if (this.withDismissAction != that.withDismissAction) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.leadingIconRes, that.leadingIconRes)) {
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
        // The message is not checked in the constructor, so a null message makes this throw
        // NullPointerException.
        int result = this.message.hashCode() * 31;
        String actionLabel = this.actionLabel;
        result = (result + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31;
        int dismiss = this.withDismissAction ? 1 : 0;
        result = (result + (dismiss != 0 ? 1 : dismiss)) * 31;
        // Duration enters through the enum constant's identity hash, so the result is only stable
        // within one process.
        result = (getDuration().hashCode() + result) * 31;
        Integer leadingIconRes = this.leadingIconRes;
        result = (result + (leadingIconRes != null ? leadingIconRes.hashCode() : 0)) * 31;
        result = com.google.android.gms.ads.a_2.a(this.contentColor, result, 31);
        return Integer.hashCode(this.backgroundColor) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Basic(message=");
        sb.append(this.message);
        sb.append(", actionLabel=");
        sb.append(this.actionLabel);
        sb.append(", withDismissAction=");
        sb.append(this.withDismissAction);
        sb.append(", duration=");
        sb.append(getDuration());
        sb.append(", leadingIconRes=");
        sb.append(this.leadingIconRes);
        sb.append(", contentColor=");
        sb.append(this.contentColor);
        sb.append(", backgroundColor=");
        return ToStringHelper.finish(sb, this.backgroundColor, ")");
    }


}
