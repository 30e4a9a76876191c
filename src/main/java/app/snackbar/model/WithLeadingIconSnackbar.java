package app.snackbar.model;


import app.state.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import util.IntHashes;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

/**
 * Material 3 snackbar visuals with a message, a duration code and a required integer leading icon
 * resource. Title and action label are always null and the dismiss action always false, so
 * equality and hashing depend in practice on message, duration and icon. The getters serve
 * Compose's SnackbarVisuals contract, translating the stored code into a SnackbarDuration.
 */
public final class WithLeadingIconSnackbar implements SnackbarVisuals {

    /**
     * Always null, yet still compared, hashed and printed like the other fields.
     */
    public final String title = null;

    public final String message;

    public final String actionLabel;

    public final boolean withDismissAction;

    public final int duration;

    public final int leadingIconRes;


    /**
     * Unlike the other variants there is no flags mask, so the caller must give a code from 1 to
     * 3. 0 is rejected below; other values outside that range pass here but make getDuration
     * throw.
     */
    public WithLeadingIconSnackbar(String message, int duration, int leadingIconRes) {
        if (duration == 0) {
            throw new NullPointerException("duration");
        }
        this.message = message;
        this.actionLabel = null;
        this.withDismissAction = false;
        this.duration = duration;
        this.leadingIconRes = leadingIconRes;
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
        // Code 1 gives Short, 2 gives Long, 3 gives Indefinite.
        return SnackbarDuration.values()[this.duration - 1];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WithLeadingIconSnackbar)) {
            return false;
        } else {
            WithLeadingIconSnackbar that = (WithLeadingIconSnackbar) other;
            String ownTitle = this.title;
            String otherTitle = that.title;
            if (!Intrinsics.areEqual(ownTitle, otherTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionLabel, that.actionLabel)) {
                return false;
            } else if (this.withDismissAction != that.withDismissAction) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else {
                return this.leadingIconRes == that.leadingIconRes;
            }
        }
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // A null title contributes 0, which is always the case here.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = androidx.activity.b_2.a(this.message, result, 31);
        String actionLabel = this.actionLabel;
        result = (result + (actionLabel != null ? actionLabel.hashCode() : 0)) * 31;
        int dismiss = this.withDismissAction ? 1 : 0;
        result = (result + (dismiss != 0 ? 1 : dismiss)) * 31;
        // The duration's enum identity hash makes this result stable only within one process.
        result = (getDuration().hashCode() + result) * 31;
        return Integer.hashCode(this.leadingIconRes) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WithLeadingIcon(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", actionLabel=");
        sb.append(this.actionLabel);
        sb.append(", withDismissAction=");
        sb.append(this.withDismissAction);
        sb.append(", duration=");
        sb.append(getDuration());
        sb.append(", leadingIconRes=");
        return ToStringHelper.finish(sb, this.leadingIconRes, ")");
    }


}
