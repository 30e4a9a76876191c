/*
 * Lets callers fetch a banner placement layout without knowing the holder's concrete type.
 */
package app.cards;

import com.taltator.addapptr.BannerPlacementLayout;

public interface BannerHolder {
    public abstract BannerPlacementLayout getLayout();
}
