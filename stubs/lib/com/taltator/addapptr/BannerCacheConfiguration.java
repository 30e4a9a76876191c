// Stand-in for the AATKit ad SDK (not served by the registry; ad services are not rebuilt): it fills no ad.
package com.taltator.addapptr;

public class BannerCacheConfiguration {
    final String placementName;
    final int size;
    BannerCache.CacheDelegate delegate;
    BannerRequest requestConfiguration;

    public BannerCacheConfiguration(String placementName, int size) {
        this.placementName = placementName;
        this.size = size;
    }

    public void setDelegate(BannerCache.CacheDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRequestConfiguration(BannerRequest requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }
}
