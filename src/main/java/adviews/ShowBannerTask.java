/*
 * Runnable that shows the banner's loader for video that does not autoplay, then displays the
 * banner's content.
 */
package adviews;

import android.view.View;

import ad.VideoAdElement;

import com.smartadserver.android.library.ui.BannerAdView;

public final class ShowBannerTask implements Runnable {

    public final BannerAdView bannerView;
    public final VideoAdElement viewState;

    public ShowBannerTask(final BannerAdView bannerView, final VideoAdElement viewState) {
        this.bannerView = bannerView;
        this.viewState = viewState;
    }

    @Override
    public void run() {

        // For autoplay video the loader stays as it is, and the task only displays the content.
        if (!viewState.isAutoplay()) {
           bannerView.loaderView.setVisibility(View.VISIBLE);
        }
        BannerAdView.displayContent(bannerView);
    }
}
