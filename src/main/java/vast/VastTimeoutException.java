/*
 * Checked exception wrapping a TimeoutException under a fixed message about resolving VAST
 * wrappers.
 */
package vast;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeoutException;

public final class VastTimeoutException extends Exception {

    public VastTimeoutException(@Nullable final TimeoutException ex) {
        super("Timeout hit when resolving VAST wrappers in passbacks", ex);
    }

}
