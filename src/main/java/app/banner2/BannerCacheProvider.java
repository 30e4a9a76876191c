/*
 * Manages AATKit banner caches keyed by ad unit name: create or refresh them, take a layout from
 * one, or tear them all down.
 */
package app.banner2;

import com.taltator.addapptr.BannerCache;
import com.taltator.addapptr.BannerPlacementLayout;

import java.util.LinkedHashMap;

public interface BannerCacheProvider {


    LinkedHashMap updateCaches(LinkedHashMap keywordsConfiguration);

    BannerPlacementLayout consumeLayout(BannerCache cachedOverlays);

    void destroyAll();
}
