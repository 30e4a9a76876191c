/*
 * Wraps one banner placement layout, fixed at construction, and returns it through BannerHolder; a
 * null layout is stored and returned as is.
 */
package app.cards;

import com.taltator.addapptr.BannerPlacementLayout;

public final class BannerItem implements BannerHolder {
    public final BannerPlacementLayout layout;

    public BannerItem(final BannerPlacementLayout layout) {
        this.layout = layout;
    }

    @Override
    public BannerPlacementLayout getLayout() {
        return this.layout;
    }
}
