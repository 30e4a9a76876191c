/*
 * Runnable that hides the banner's loader view and then stops it.
 */
package adviews;

import android.view.View;

import com.smartadserver.android.library.ui.BannerAdView;

public final class HideBannerTask implements Runnable {

    public final BannerAdView bannerView;

    public HideBannerTask(final BannerAdView bannerView) {
            this.bannerView = bannerView;
    }

    @Override
    public void run() {

            // GONE also removes the loader from layout, not just from sight.
            this.bannerView.loaderView.setVisibility(View.GONE);
            this.bannerView.loaderView.stop();
    }
}
