/*
 * BaseBannerView subclass that passes null for both constructor arguments.
 */
package adviews;

import banner.BaseBannerView;

public final class FallbackBannerView extends BaseBannerView {

    protected FallbackBannerView() {
        super(null, null);
    }
}
