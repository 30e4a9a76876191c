/*
 * Pins an ad's first child inside a vertical band of the host view during scrolling. The
 * constructor fixes the band from the host's visible rect and padding. initScrollHandler registers
 * a listener in the static scrollListeners map and installs a dispatcher on the host, so each host
 * scroll re-runs adjustPosition for every registered handler.
 */
package ad.understitial;

import sdk.util.SdkUtils;

import app.display.ScreenUtils;
import app.quanorel.VisxContainerLayout;

import ad.view.VisxAdViewManager;
import ad.view.ViewCleanupTask;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import jvm.Intrinsics;

import java.util.HashMap;

import logging.LogLevel2;

public final class UnderstitialHandler {

    public final VisxContainerLayout adContainer;
    public final int topBound;
    public final int bottomBound;
    public final int scrollOffset;
    public final int viewHeight;
    public RecyclerScrollListener recyclerScrollListener;
    public UnderstitialScrollListener scrollListener;
    public static final HashMap scrollListeners = new HashMap();
    public static final HashMap handlers = new HashMap();

    /**
     * padding needs two entries: padding[0] lowers the top bound, while padding[1] raises the
     * bottom bound and becomes scrollOffset. Example: rect top 100 and bottom 1900 with padding
     * {50, 200} give bounds 150 and 1700.
     */
    public UnderstitialHandler(VisxContainerLayout adContainer, View hostView, int[] padding) {
        this.adContainer = adContainer;

        this.viewHeight = hostView.getHeight();
        Rect visibleRect = ScreenUtils.getVisibleRect(hostView);
        this.topBound = visibleRect.top + padding[0];
        this.bottomBound = visibleRect.bottom - padding[1];
        this.scrollOffset = padding[1];
    }

    public final void initScrollHandler(VisxAdViewManager adViewManager, View hostView) {
        SdkUtils.logDetailed(4, "UnderstitialHandler", "UnderstitialEffectSuccess", LogLevel2.DEBUG, "initScrollHandler", adViewManager);
        this.scrollListener = new UnderstitialScrollListener(this);
        // Keyed by the container's hashCode, so registering the same container again replaces its
        // listener.
        scrollListeners.put(adContainer.hashCode(), scrollListener);
        // This replaces any scroll listener already on the host view.
        hostView.setOnScrollChangeListener(new ScrollListenerDispatcher());
    }

    public final static class ScrollHandlerInstaller {
        public static void installIfScrollable(VisxAdViewManager adViewManager) {
            Intrinsics.checkNotNullParameter(adViewManager, "manager");

            ViewGroup containerView = adViewManager.containerView;
            // Limit to known scrollable containers only
            boolean adOptedSticky =
                    containerView instanceof ScrollView
                  || containerView instanceof androidx.core.widget.NestedScrollView
                  || containerView instanceof RecyclerView;

            if (!adOptedSticky) {
                return;
            }

            VisxContainerLayout modalView = adViewManager.modalView;
            // A ViewCleanupTask is posted to the UI thread only when the modal view already has an
            // understitial handler.
            if (modalView != null && modalView.getUnderstitialHandler() != null) {
                adViewManager.runOnUiThread(new ViewCleanupTask(adViewManager, 1));
            }
        }
    }

    // Keeps the ad's first child inside the visible bounds of the host view while it scrolls.
    public final void adjustPosition() {
        if (this.adContainer.getChildAt(0) != null) {
            View container = this.adContainer.getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(container, "adContainer.getChildAt(0)");

            int[] location = new int[2];
            this.adContainer.getLocationInWindow(location);
            int windowY = location[1];

            // Container visible area over the child's full area, so it can pass 100; it stays 0
            // when nothing is visible. Example: a 1080x300 visible rect over a 1080x600 child
            // gives 50.0.
            double visibilityPercent = 0.0D;
            Rect visibleRect = new Rect();
            if (this.adContainer.getGlobalVisibleRect(visibleRect)) {
                double visibleArea = visibleRect.height() * visibleRect.width();
                double totalArea = container.getHeight() * container.getWidth();
                visibilityPercent = visibleArea / totalArea * 100;
            }

            int[] currentLocation = new int[2];
            this.adContainer.getLocationInWindow(currentLocation);
            // Read the same way as windowY with nothing moved in between, so both hold the same
            // value.
            int localY = currentLocation[1];

            // setY is relative to adContainer, so subtracting windowY turns a window y into an
            // in-container offset: topBound 150 and windowY 100 give 50.
            if (this.topBound >= localY) {
                container.setY((float) (this.topBound - windowY));
            } else if (visibilityPercent > 0.0D && visibilityPercent < 100.0D && this.scrollOffset > 0 && (localY + this.bottomBound - this.topBound >= this.viewHeight)) {
                container.setY((float) (this.bottomBound - windowY) - (float) container.getHeight());
            } else if (this.bottomBound < localY + container.getHeight()) {
                container.setY((float) (this.bottomBound - windowY) - (float) container.getHeight());
            } else if (visibilityPercent >= 100.0D) {
                container.setY(0.0F);
            } else if (visibilityPercent == 0.0D || windowY >= this.topBound) {
                // If this test fails, the child keeps its previous offset.
                if (visibilityPercent > 0.0D && windowY <= this.bottomBound) {
                    container.setY((float) (this.bottomBound - windowY) - (float) container.getHeight());
                }
            } else {
                container.setY((float) (this.topBound - windowY));
            }
        } else {
            Log.e("UnderstitialHandler", "VisxAdViewContainer OR VisxAdView is NULL");
        }
    }
}
