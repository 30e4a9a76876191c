package ads.mraid.handlers;

import adstate.PlacementState;

import adview.AdViewManager;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import container.ContainerLayout;
import container.ContainerView;

import java.util.HashMap;

import logging.LogConfig;
import logging.LogLevel;

import sdk.util.SdkUtils;

import app.task.DispatchRunnable;

import webview.AdWebView;

/**
 * Holds the state of an MRAID resize for display ads and posts
 * the resize to the activity's UI thread.
 */
public final class ResizeHandler {

    public final AdViewManager manager;

    /**
     * Always the manager's web view; errors are fired through it.
     */
    public final AdWebView logger;

    /**
     * Not set by the constructor; applyResize does nothing until it has been assigned.
     */
    public RelativeLayout rootLayout;

    public final ContainerLayout analytics;

    /**
     * Not set by the constructor.
     */
    public ViewGroup parentContainer;

    public final ContainerView stateHolder;

    public int targetHeight;

    public int startX;

    public int targetWidth;

    public int startHeight;

    public int startY;

    public int startWidth;

    /**
     * Two slots, both starting at zero, filled in by the caller.
     */
    public final int[] screenLocation;

    public int offsetY;

    public int offsetX;

    public int closeRegionId;

    public PlacementState placement;

    /**
     * Starts false.
     */
    public boolean isResized;

    /**
     * @param manager the parent [AdViewManager] that initiated the resize
     * @param placement the placement state of the resize
     */
    public ResizeHandler(AdViewManager manager, PlacementState placement) {
        // All final references are copied from the manager once, so later changes on the manager
        // are not seen here.
        this.manager = manager;
        this.placement = placement;
        this.logger = manager.adWebView;
        this.analytics = manager.modalView;
        this.stateHolder = manager.rootLayout;
        this.screenLocation = new int[]{0, 0};
    }

    /**
     * Posts the resize to the activity's UI thread.
     *
     * No-op when any required reference is null.
     */
    public final void applyResize() {
        AdViewManager adEvent = this.manager;
        // Each guard returns silently and the resize is neither posted nor reported as failed.
        if (adEvent.impressionTracker == null) return;

        ContainerLayout widthState = this.analytics;
        if (widthState == null) return;

        RelativeLayout errorEvent = this.rootLayout;
        if (errorEvent == null) return;

        AdWebView classElement = this.logger;
        if (classElement == null) return;

        ContainerView heightState = this.stateHolder;
        if (heightState == null) return;

        // Runs later on the UI thread, so every field it reads must be set before this call and
        // not changed until it runs.
        adEvent.getActivity().runOnUiThread(new DispatchRunnable(this, 21));
    }

    /**
     * Records a failed resize attempt: fires an error through the
     * web view and writes a detailed log entry.
     *
     * @param reason human-readable failure description
     */
    public final void reportResizeError(String reason) {
        AdWebView requests = this.logger;
        // Without a web view the error is only logged, not fired.
        if (requests != null) {
            requests.fireError(reason, "initResize");
        }

        HashMap settings = LogConfig.settings;
        // Always logged, whether or not the web view got the error.
        SdkUtils.logDetailed(
                4,
                "ResizeHandler",
                "MraidExpandFailed Error: ".concat(reason),
                LogLevel.NOTICE,
                "initResize",
                this.manager
        );
    }
}
