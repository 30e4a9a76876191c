/*
 * Coordinates the ad SDK wrapper with three collaborators. The configuration provider supplies the
 * startup and consent configurations. The cache provider owns the banner caches, and the request
 * provider turns keyword entities into targeted requests. init passes the startup configuration to
 * the wrapper. applyConsent destroys the caches when consent is refused and then reconfigures the
 * SDK. The remaining cache and request methods forward unchanged.
 */
package app.banner2;

import android.app.Activity;

import ads.AdsSdk;

import app.banner.BannerKeywordEntity;

import com.taltator.addapptr.AATKitConfiguration;
import com.taltator.addapptr.AATKitRuntimeConfiguration;
import com.taltator.addapptr.BannerCache;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class BannerManagerImpl implements BannerManager {
    public final AATKitConfigurationProvider configurationProvider;
    public final BannerCacheProvider cacheProvider;
    public final BannerRequestProvider requestProvider;
    public final AdsSdk kitWrapper;

    public BannerManagerImpl(AdsSdk aatKitWrapper, AATKitConfigurationProvider aatKitConfigurationProvider, BannerCacheProvider aatKitBannerCacheProvider, BannerRequestProvider aatKitBannerRequestProvider) {
        Intrinsics.checkNotNullParameter(aatKitWrapper, "aatKitWrapper");
        Intrinsics.checkNotNullParameter(aatKitConfigurationProvider, "aatKitConfigurationProvider");
        Intrinsics.checkNotNullParameter(aatKitBannerCacheProvider, "aatKitBannerCacheProvider");
        Intrinsics.checkNotNullParameter(aatKitBannerRequestProvider, "aatKitBannerRequestProvider");
        this.kitWrapper = aatKitWrapper;
        this.configurationProvider = aatKitConfigurationProvider;
        this.cacheProvider = aatKitBannerCacheProvider;
        this.requestProvider = aatKitBannerRequestProvider;
    }

    /**
     * Example: suffix "top" with ids {"a","b"} gives ["a_top","b_top"], in the set's iteration
     * order. An empty set gives an empty list.
     */
    @Override
    public final ArrayList withSuffixes(String suffix, Set set) {
        Iterable iterable = (Iterable) set;
        // The list is presized to the set's size. The helper falls back to 10 only when the size
        // isn't known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            arrayList.add(((String) iterator.next()) + "_" + suffix);
        }
        return arrayList;
    }

    @Override
    public final void init() {
        AATKitConfiguration configuration = this.configurationProvider.createConfiguration();
        this.kitWrapper.init(configuration);
    }

    @Override
    public final void startSession(Activity context) {
        Intrinsics.checkNotNullParameter(context, "activity");
        this.kitWrapper.onActivityResume(context);
    }

    @Override
    public final void pauseSession() {
        this.kitWrapper.setLogLevel();
    }

    @Override
    public final void stopSession(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.kitWrapper.onActivityPause(activity);
    }

    @Override
    public final void destroyAll() {
        this.cacheProvider.destroyAll();
    }

    @Override
    public final void applyConsent(boolean hasConsentForAddApptrBannerTier) {
        if (!hasConsentForAddApptrBannerTier) {
            destroyAll();
        }
        AATKitRuntimeConfiguration configuration = this.configurationProvider.createRuntimeConfiguration(hasConsentForAddApptrBannerTier);
        this.kitWrapper.reconfigure(configuration);
    }

    @Override
    public final BannerPlacementLayout consumeLayout(BannerCache bannerCache) {
        return this.cacheProvider.consumeLayout(bannerCache);
    }

    @Override
    public final BannerRequest createRequest(BannerKeywordEntity bannerKeywordEntity) {
        return this.requestProvider.createRequest(bannerKeywordEntity);
    }

    @Override
    public final Map updateCaches(LinkedHashMap map) {
        return this.cacheProvider.updateCaches(map);
    }
}
