// Stand-in for the AATKit ad SDK (not served by the registry; ad services are not rebuilt): it fills no ad.
package com.taltator.addapptr;

import android.content.Context;

public class BannerCache {
    private final Context context;
    private final BannerCacheConfiguration configuration;
    private boolean destroyed;

    BannerCache(Context context, BannerCacheConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public interface CacheDelegate {
        void firstBannerLoaded();
    }

    public void updateRequestConfiguration(BannerRequest request, boolean shouldRefresh) {
        configuration.requestConfiguration = request;
    }

    /** An empty placement view, or null once the cache is destroyed. */
    public BannerPlacementLayout consume() {
        return destroyed ? null : new BannerPlacementLayout(context);
    }

    public void destroy() {
        destroyed = true;
    }
}
