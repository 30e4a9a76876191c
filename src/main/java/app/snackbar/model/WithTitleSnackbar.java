/*
 * Material 3 snackbar visuals with a required title and message plus an optional action label,
 * dismiss action, leading icon and three color resources. The constructor applies a bit mask of
 * defaults, checks the two strings and the duration, then stores all nine fields. The getters
 * expose them through Compose's SnackbarVisuals contract. equals, hashCode and toString each cover
 * all nine fields in declaration order.
 */
package app.snackbar.model;

import ch.quaravik.mobile.R;


import app.state.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import util.IntHashes;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

public final class WithTitleSnackbar implements SnackbarVisuals {

    public final String message;

    public final String title;

    public final String actionLabel;

    public final boolean withDismissAction;

    public final int duration;

    public final Integer leadingIconRes;

    /**
     * Color resource id for the leading icon; bit 64 resets it to snackbarContent.
     */
    public final int leadingIconColor;

    public final int contentColor;

    public final int backgroundColor;

    /**
     * Bits in flags replace arguments with defaults: 4 sets the action label to null, 8 sets the
     * dismiss action to false, 16 derives the duration from the label, 32 sets the icon to null,
     * 64 and 128 set the icon and content colors to snackbarContent, and 256 sets the background
     * to snackbarBackground. Example: flags 4|16 = 20 with any label gives no action and duration
     * 1 (Short).
     */
    public WithTitleSnackbar(
      String message,
      String title,
      String actionLabel,
      boolean withDismissAction,
      int duration,
      Integer leadingIconRes,
      int leadingIconColor,
      int contentColor,
      int backgroundColor,
      int flags
   ) {
        if ((flags & 4) != 0) {
            actionLabel = null;
        }

        if ((flags & 8) != 0) {
            withDismissAction = false;
        }

        // Must follow the bit-4 step so that a cleared label yields 1 (Short) rather than 3
        // (Indefinite).
        if ((flags & 16) != 0) {
            duration = actionLabel == null ? 1 : 3;
        }

        // These checks run after the first three defaults but before the icon and color ones; a
        // null message or title fails here.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(title, "title");
        // 0 means no duration was supplied and bit 16 was clear.
        if (duration == 0) {
            throw new NullPointerException("duration");
        }
        if ((flags & 32) != 0) {
            leadingIconRes = null;
        }

        if ((flags & 64) != 0) {
            // Icon and content color share one default resource, so both match unless set
            // explicitly.
            leadingIconColor = R.color.snackbarContent;
        }

        if ((flags & 128) != 0) {
            contentColor = R.color.snackbarContent;
        }

        if ((flags & 256) != 0) {
            backgroundColor = R.color.snackbarBackground;
        }

        this.message = message;
        this.title = title;
        this.actionLabel = actionLabel;
        this.withDismissAction = withDismissAction;
        this.duration = duration;
        this.leadingIconRes = leadingIconRes;
        this.leadingIconColor = leadingIconColor;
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
        // Codes 1 to 3 map to Short, Long and Indefinite; anything else throws
        // ArrayIndexOutOfBoundsException.
        return SnackbarDuration.values()[this.duration - 1];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WithTitleSnackbar)) {
            return false;
        } else {
            WithTitleSnackbar that = (WithTitleSnackbar) other;
            String ownMessage = this.message;
            String otherMessage = that.message;
            if (!Intrinsics.areEqual(ownMessage, otherMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionLabel, that.actionLabel)) {
                return false;
            } else if (this.withDismissAction != that.withDismissAction) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.leadingIconRes, that.leadingIconRes)) {
                return false;
            } else if (this.leadingIconColor != that.leadingIconColor) {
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
        // Message and title passed the constructor's null checks and are hashed without guards,
        // while actionLabel and leadingIconRes may be null and fall back to 0.
        int result = this.message.hashCode() * 31;
        result = androidx.activity.b_2.a(this.title, result, 31);
        String actionLabel = this.actionLabel;
        result = (result + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31;
        int dismiss = this.withDismissAction ? 1 : 0;
        result = (result + (dismiss != 0 ? 1 : dismiss)) * 31;
        // The duration's enum identity hash keeps this result stable only within one process.
        result = (getDuration().hashCode() + result) * 31;
        Integer leadingIconRes = this.leadingIconRes;
        result = (result + (leadingIconRes != null ? leadingIconRes.hashCode() : 0)) * 31;
        result = com.google.android.gms.ads.a_2.a(this.leadingIconColor, result, 31);
        result = com.google.android.gms.ads.a_2.a(this.contentColor, result, 31);
        return Integer.hashCode(this.backgroundColor) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WithTitle(message=");
        sb.append(this.message);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", actionLabel=");
        sb.append(this.actionLabel);
        sb.append(", withDismissAction=");
        sb.append(this.withDismissAction);
        sb.append(", duration=");
        sb.append(getDuration());
        sb.append(", leadingIconRes=");
        sb.append(this.leadingIconRes);
        sb.append(", leadingIconColor=");
        sb.append(this.leadingIconColor);
        sb.append(", contentColor=");
        sb.append(this.contentColor);
        sb.append(", backgroundColor=");
        return ToStringHelper.finish(sb, this.backgroundColor, ")");
    }

}
