/*
 * Attach-state listener for one native ad element that starts tracking when the ad's view enters a
 * window and stops it when the view leaves. Both callbacks act only when the view given is the
 * very object held in the element's s field, compared by reference, so events from any other view
 * are ignored.
 */
package app.ad;

import android.view.View;

import com.smartadserver.android.library.model.SASNativeAdElement;

import viewability.ViewabilityTracker2;

import java.util.Timer;

public final class NativeAdAttachListener implements View.OnAttachStateChangeListener {
    public final SASNativeAdElement element;

    /**
     * the classic constructor with the element to manage
     */
    public NativeAdAttachListener(final SASNativeAdElement element) {
        this.element = element;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        final SASNativeAdElement element = this.element;

        if (element.s == view) {
            if (element.A != null) {
                element.A.onAttached();
            }
            if (element.B != null) {
                element.B.startTracking();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        final SASNativeAdElement element = this.element;

        if (element.s == view) {
            if (element.A != null) {
                element.A.onDetached();
            }
            ViewabilityTracker2 tracker = element.B;
            if (tracker != null) {
                Timer timer = tracker.timer;
                if (timer != null) {
                    timer.cancel();
                    // A cancelled Timer accepts no new tasks; clearing the field makes a repeated
                    // detach skip the cancel.
                    tracker.timer = null;
                }
            }
        }
    }
}
