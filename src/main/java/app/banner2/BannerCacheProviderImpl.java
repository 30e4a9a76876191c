/*
 * Keeps one AATKit banner cache per ad unit name, with this object as each cache's delegate.
 * updateCaches creates caches for new names and pushes new requests into existing ones. destroyAll
 * disposes of every cache and empties the map, so the next updateCaches builds them again.
 */
package app.banner2;

import com.taltator.addapptr.AATKit;
import com.taltator.addapptr.BannerCache;
import com.taltator.addapptr.BannerCacheConfiguration;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BannerCacheProviderImpl implements BannerCacheProvider, BannerCache.CacheDelegate {
    /**
     * Keys are ad unit names. Insertion order is kept, so iteration follows the order in which
     * caches were first created.
     */
    public final LinkedHashMap<String, BannerCache> caches = new LinkedHashMap<String, BannerCache>();

    @Override
    public void firstBannerLoaded() {
    }

    @Override
    public final LinkedHashMap<String, BannerCache> updateCaches(LinkedHashMap bannerRequests) {
        for (Map.Entry entry : (Set<Map.Entry>) bannerRequests.entrySet()) {
            String bannerADUnitName = (String) entry.getKey();
            BannerRequest bannerRequest = (BannerRequest) entry.getValue();
            // A name already in the map reuses its cache and only swaps in the new request. No
            // second cache is created for the same unit.
            if (this.caches.keySet().contains(bannerADUnitName)) {
                BannerCache cache = this.caches.get(bannerADUnitName);
                if (cache != null) {
                    cache.updateRequestConfiguration(bannerRequest, true);
                }
            } else {
                BannerCacheConfiguration bannerCacheConfiguration = new BannerCacheConfiguration(bannerADUnitName, 2);
                bannerCacheConfiguration.setDelegate(this);
                bannerCacheConfiguration.setRequestConfiguration(bannerRequest);
                BannerCache cachedOverlay = AATKit.createBannerCache(bannerCacheConfiguration);
                // When the SDK returns no cache, nothing is stored, so the same name is tried
                // again on the next update.
                if (cachedOverlay != null) {
                    this.caches.put(bannerADUnitName, cachedOverlay);
                }
            }
        }
        return this.caches;
    }

    @Override
    public final void destroyAll() {
        // Every cache is destroyed before the map is cleared, so no SDK cache stays live without
        // an entry here.
        for (Map.Entry<String, BannerCache> entry : caches.entrySet()) {
            BannerCache cachedOverlay = (BannerCache) entry.getValue();
            cachedOverlay.destroy();
        }
        this.caches.clear();
    }

    @Override
    public final BannerPlacementLayout consumeLayout(BannerCache bannerCache) {
        return bannerCache.consume();
    }
}
