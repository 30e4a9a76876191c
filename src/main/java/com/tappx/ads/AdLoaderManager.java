/*
 * Keeps one list of pending ad loaders and routes preload, request and show calls to them. loadAds
 * and requestAd feed enqueue, which builds a loader from the factory and either replaces or keeps
 * an existing loader with the same ad id and format. requestAd and showAd find loaders through
 * each loader's own matches test. All list access is synchronized on the list itself, and
 * foreground or background changes are passed to every loader as resume or pause.
 */
package com.tappx.ads;

import android.content.Context;

import com.tappx.sdk.android.AdFormat;
import com.tappx.sdk.android.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdLoaderManager {

    private static volatile AdLoaderManager instance;

    private final List<AdLoader2> pendingLoaders = new ArrayList<>();
    private final Context context;
    private final AppVisibilityMonitor consentSource;
    private final AdLoaderFactory loaderFactory;

    public static AdLoaderManager getInstance(Context context) {
        if (instance != null){
            return instance;
        }
        synchronized (AdLoaderManager.class) {
            if (instance == null){
                AppServices services = AppServices.getInstance(context);
                instance = services.createAdLoaderManager();
            }
            return instance;
        }
    }

    /**
     * Queues one loader per entry in formats, passing -1 as the last request value and replacing
     * any loader already pending for the same ad id and format. A null formats array throws, and
     * an empty one does nothing. A non-null url with no request creates a fresh request.
     */
    public void loadAds(String adId, String url, AdRequest request, AdFormat[] formats) {
        if (url != null) {
            if (request == null) {
                request = new AdRequest();
                request.setEndpoint(url);
            } else if (request.getEndpoint() != null) {
                request.setEndpoint(url);
            }
        }
        for (AdFormat format : formats) {
            enqueue(new AdLoadRequest(adId, request, format, -1L), false);
        }
    }

    /**
     * Loaders match on ad id and format only. With skipIfExists false, every match is removed and
     * cancelled, then a new loader is created and started. With it true, the first match returns
     * early and no loader is created. adRequest.adId must be non-null, or equals throws.
     */
    private void enqueue(AdLoadRequest adRequest, boolean skipIfExists){
        synchronized (pendingLoaders) {
            Iterator<AdLoader2> iterator = pendingLoaders.iterator();
            while (iterator.hasNext()) {
                AdLoader2 pending = iterator.next();
                AdLoadRequest pendingRequest = pending.getRequest();
                boolean sameAdId = adRequest.adId.equals(pendingRequest.adId);
                boolean sameFormat = adRequest.format == pendingRequest.format;
                boolean sameRequest = sameAdId && sameFormat;
                if(!sameRequest) continue;
                if (!skipIfExists){
                    // Removing through the iterator keeps the loop valid; removing from the list
                    // directly here would throw ConcurrentModificationException.
                    iterator.remove();
                    pending.cancel();
                }else {
                    return;
                }
            }
            AdLoader2 loader = loaderFactory.create(adRequest);
            // The loader is started before it is added, and both happen under the list lock, so
            // findLoader never sees it unstarted.
            loader.start();
            pendingLoaders.add(loader);
        }
    }

    /**
     * The action runs under the list lock, so it must not add or remove loaders, or the loop
     * throws ConcurrentModificationException.
     */
    private void forEachLoader(Consumer2<AdLoader2> action) {
        synchronized (pendingLoaders) {
            for (AdLoader2 loader : pendingLoaders){
                action.accept(loader);
            }
        }
    }

    public AdLoaderManager(Context context, AppVisibilityMonitor consentSource, AdLoaderFactory loaderFactory) {
        this.context = context;
        this.consentSource = consentSource;
        this.loaderFactory = loaderFactory;
        consentSource.addListener(new AppVisibilityMonitor.VisibilityListener() {
            @Override public void onVisibilityChanged(boolean foreground) {
                VisibilityUpdater updater = new VisibilityUpdater(foreground);
                forEachLoader(updater);
            }
        });
    }

    /**
     * Uses a matching loader if one exists. Otherwise it queues a loader with 10000 as the last
     * value, keeping any loader already pending for that id and format, and reports null to the
     * callback at once instead of waiting.
     */
    public void requestAd(String adId, String url, AdType2 adType, AdRequest request, AdLoadCallback callback) {
        AdLoader2 loader = findLoader(adId, url, adType, request);
        if (loader != null){
            loader.load(callback);
        }else {
            enqueue(
                    new AdLoadRequest(adId, request,
                            resolveFormat(adType, url), 10000L),
                    true);
            callback.onResult(null);
        }
    }

    private AdLoader2 findLoader(String adId, String url, AdType2 adType, AdRequest request) {

        synchronized (pendingLoaders) {
            for (AdLoader2 loader : pendingLoaders) {
                if (loader.matches(adId, url, adType, request)) {
                    return loader;
                }
            }
            return null;
        }
    }

    /**
     * For banners the url doubles as a size label: "728x90" gives BANNER_90, "300x250" gives MRECT
     * (case ignored), and anything else, including null, gives BANNER_50. Types other than BANNER
     * and REWARDED_VIDEO map to INTERSTITIAL, and a null adType throws in the switch.
     */
    private AdFormat resolveFormat(AdType2 adType, String url) {
        switch (adType) {
            case BANNER:
                if ("728x90".equalsIgnoreCase(url)) {
                    return AdFormat.BANNER_90;
                } else if ("300x250".equalsIgnoreCase(url)) {
                    return AdFormat.MRECT;
                }
                return AdFormat.BANNER_50;
            case REWARDED_VIDEO:
                return AdFormat.REWARDED;
            default:
                return AdFormat.INTERSTITIAL;
        }
    }

    /**
     * Does nothing when no loader matches, so a show before any load was queued is silently
     * ignored.
     */
    public void showAd(String adId, String url, AdType2 adType, AdRequest request, AdListener2 listener) {
        AdLoader2 loader = findLoader(adId, url, adType, request);
        if (loader == null){
            return;
        }
        loader.show(listener);
    }
}
