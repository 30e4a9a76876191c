/*
 * A RelativeLayout built on a VisxAdViewManager's context that hosts ad content and turns its own
 * size and configuration changes into ViewCallback events. setCallback must be called before the
 * view is sized or rotated, because onSizeChanged and onConfigurationChanged call the callback
 * without a null check. Content added as a VisxWebView replaces all existing children, while other
 * view groups are appended.
 */
package app.quanorel;

import android.content.res.Configuration;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ad.understitial.UnderstitialHandler;
import ad.view.VisxAdViewManager;
import ads.webview.VisxWebView;
import internal.Intrinsics;

public final class VisxContainerLayout extends RelativeLayout {

    public ViewCallback callback;
    public UnderstitialHandler understitialHandler;

    public ModalCallback modalViewCallback;
    /**
     * Set on the first resize from zero and never cleared, so onContentSized fires at most once
     * per instance.
     */
    public boolean sizeNotified;

    public VisxContainerLayout(VisxAdViewManager adView) {
        super(adView.getContextNonNull());
        if (getBackground() == null) {
            setBackgroundColor(0x00000000);
        }
    }

    public final void setModalViewCallback(ModalCallback modalViewCallback) {
        this.modalViewCallback = modalViewCallback;
    }

    public final ModalCallback getModalViewCallback() {
        return modalViewCallback;
    }

    public final void setUnderstitialHandler(UnderstitialHandler value) {
        understitialHandler = value;
    }

    public final UnderstitialHandler getUnderstitialHandler() {
        return understitialHandler;
    }

    public final void addContentView(ViewGroup value) {
        if (value != null) {
            // A VisxWebView clears the previous children first, so only that web view remains; a
            // null argument is ignored.
            if (value instanceof VisxWebView) {
                removeAllViews();
                addView(value);
            } else {
                addView(value);
            }
        }
    }

    public final void setCallback(ViewCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        callback = cb;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Shrinking to zero counts as closing; the first growth from zero is reported once.
        if (w == 0 && h == 0 && oldw != 0 && oldh != 0) {
            // Both sides must be zero now and both nonzero before, so a change from 320x0 to 0x0
            // triggers nothing.
            callback.onClosed();
        }
        // Example: going from 0x0 to 320x50 reports onContentSized(320, 50); a later change from
        // 0x0 to 300x250 does not, because sizeNotified stays true.
        if (oldw == 0 && oldh == 0 && w != 0 && h != 0) {
            if (!sizeNotified) {
                sizeNotified = true;
                // Anything the callback throws, Errors included, is logged and swallowed so that
                // layout carries on.
                try {
                    callback.onContentSized(w, h);
                } catch (RuntimeException e) {
                    String TAG = "VISX_SDK --->";
                    Log.e(TAG, "VIS.X SDK failed : RuntimeException.", e);
                } catch (Exception e) {
                    String TAG = "VISX_SDK --->";
                    Log.e(TAG, "VIS.X SDK failed : Caught Exception.", e);
                } catch (Error e) {
                    String TAG = "VISX_SDK --->";
                    Log.e(TAG, "VIS.X SDK failed : Uncaught Error.", e);
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Only Configuration's landscape (2) and portrait (1) values are reported; any other
        // orientation value is ignored.
        if (orientation == 2 || orientation == 1) {
            callback.onOrientationChanged(orientation == 2 ? "landscape" : "portrait");
        }
    }

    // Callback interface

    public interface ViewCallback {
        /**
         * Of these methods, this class itself calls only onClosed, onContentSized and
         * onOrientationChanged.
         */
        void onClosed();

        void onContentSized(int width, int height);

        void onLoaded();

        void onOrientationChanged(String orientation);

        void onCloseExpandedAd();

        void onDestroy();
    }

    /**
     * Stored through setModalViewCallback; this class never invokes it.
     */
    public interface ModalCallback {
        void onClosed();
    }
}
