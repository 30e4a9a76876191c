/*
 * Wraps an optional linear creative in a VastElement; the creative may be null.
 */
package vast;

import androidx.annotation.Nullable;

public final class LinearAd extends VastElement {
    @Nullable
    public final LinearCreative linearCreative;

    public LinearAd(@Nullable LinearCreative linearCreative) {
        this.linearCreative = linearCreative;
    }

}
