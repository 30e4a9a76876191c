/*
 * Stores each reported video size on the native video layer, fills in the element size the first
 * time it is known, then lays out the container again.
 */
package adviews;

import com.smartadserver.android.library.ui.NativeVideoLayer;

import video.Offer;

public final class ViewSizeListener implements Offer {

    public final NativeVideoLayer controller;

    public ViewSizeListener(final NativeVideoLayer controller) {
        this.controller = controller;
    }

    @Override
    public void onSizeChanged(final int width, final int height) {

        this. controller.videoWidth = width;
        this. controller.videoHeight = height;

        // A negative videoWidth means not yet known, and only the first report fills it. For
        // example, a call of (640, 360) on -1 sets videoWidth, width and maxWidth to 640, and
        // later calls leave them alone.
        if ( this. controller.videoElement.videoWidth < 0)
        {
            this. controller.videoElement.videoWidth = width;
            if ( this. controller.videoElement.videoWidth > 0)
            {
                this. controller.videoElement.width = width;
                this. controller.videoElement.maxWidth = width;
            }
        }

        // Height follows the same once-only rule, independently of width.
        if ( this. controller.videoElement.videoHeight < 0)
        {
            this. controller.videoElement.videoHeight = height;
            if ( this. controller.videoElement.videoHeight > 0)
            {
                this. controller.videoElement.height = height;
                this. controller.videoElement.maxHeight = height;
            }
        }

        // Layout is requested on every call so the new sizes take effect.
        this. controller.videoContainer.requestLayout();

    }
}
