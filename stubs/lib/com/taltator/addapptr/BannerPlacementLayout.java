// Stand-in for the AATKit ad SDK (not served by the registry; ad services are not rebuilt): it fills no ad.
package com.taltator.addapptr;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerPlacementLayout extends FrameLayout {
    public BannerPlacementLayout(Context context) {
        super(context);
    }
}
