/*
 * Runnable that starts or prepares the native video layer depending on autoplay and viewability.
 */
package adviews;

import com.smartadserver.android.library.ui.NativeVideoLayer;

public final class VisibilityCheckTask implements Runnable {

    public final NativeVideoLayer adView;

    public VisibilityCheckTask(final NativeVideoLayer adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        if (this.adView.videoElement.isAutoplay()) {
            if (this.adView.viewable) {
                this.adView.playPending = false;
                this.adView.play();
            } else {
                this.adView.playPending = true;
                this.adView.autoplayPending = true;
                this.adView.ready = true;
            }
        } else {
            // 8 and 0 are View.GONE and View.VISIBLE.
            this.adView.playButton.setVisibility ( this.adView.playButtonHidden ? 8 : 0 );
            this.adView.ready = true;
        }
    }
}
