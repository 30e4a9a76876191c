/*
 * Checked exception that either wraps a cause or carries a message together with an optional
 * linear creative.
 */
package vast;

import androidx.annotation.Nullable;

public final class VastException extends Exception {

    @Nullable
    public LinearCreative error = null;

    public VastException(@Nullable final String str, @Nullable final LinearCreative vastLinear) {
        super(str, null);
        error = vastLinear;
    }

    public VastException(@Nullable final Exception cause) {
        super(cause);
    }

}
