/*
 * Closes an interstitial ad screen handed to it as a callback value, by calling finish on it.
 */
package adapters;

import com.zalnenor.android.core.InterstitialAdActivity;
import com.zalnenor.android.min.c7_2;

// Finishes the given InterstitialAdActivity
public final class ActivityFinisher implements c7_2 {
    @Override
    public final void accept(Object value) {
        ((InterstitialAdActivity)value).finish();
    }
}
