/*
 * Adapts the Google Mobile Ads InterstitialAd to the InterstitialAdapter contract. load creates
 * the ad for an activity, attaches an SDK listener that forwards lifecycle callbacks to the stored
 * InterstitialListener with this adapter as the source, and starts a request. show displays the ad
 * only once it reports loaded. destroy drops the listener and detaches the SDK listener, so later
 * SDK callbacks reach nothing. isSdkAvailable lets callers check by reflection that the SDK
 * classes are present before using the adapter.
 */
package com.tappx.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class AdMobInterstitial implements InterstitialAdapter {

    private InterstitialAd interstitial;
    private InterstitialAdapter.InterstitialListener listener;

    public AdMobInterstitial() {
    }

    @Override
    public void load(Activity activity, String adUnit, InterstitialAdapter.InterstitialListener listener) {
        // The listener is kept in a field so the anonymous SDK listener reads it at callback time;
        // once destroy clears it, the null checks below silence late callbacks.
        this.listener = listener;
        try {
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId(adUnit);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (AdMobInterstitial.this.listener != null) {
                        AdMobInterstitial.this.listener.onLoaded(AdMobInterstitial.this);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    if (AdMobInterstitial.this.listener != null) {
                        AdMobInterstitial.this.listener.onFailed(AdMobInterstitial.this);
                    }

                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (AdMobInterstitial.this.listener != null) {
                        AdMobInterstitial.this.listener.onClicked(AdMobInterstitial.this);
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (AdMobInterstitial.this.listener != null) {
                        AdMobInterstitial.this.listener.onClosed(AdMobInterstitial.this);
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    if (AdMobInterstitial.this.listener != null) {
                        AdMobInterstitial.this.listener.onOpened(AdMobInterstitial.this);
                    }
                }

                // Impressions are received but not passed on to the listener.
                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

            });
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        } catch (Throwable t) {
            // Any failure while building or requesting the ad, including a missing SDK class, is
            // reported as a load failure through the listener argument.
            listener.onFailed(this);
        }
    }

    @Override
    public void show() {
        try {
            // A show before the SDK reports the ad loaded is skipped silently, and exceptions from
            // the SDK are swallowed.
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void destroy() {
        listener = null;
        try {
            if (interstitial != null) {
                interstitial.setAdListener(null);
            }
            interstitial = null;
        } catch (Throwable t) {
        }
    }

    public static boolean isSdkAvailable() {
        boolean adsLoaded = false;
        try {
            // getMethod throws if the method is missing, and touching InterstitialAd throws
            // NoClassDefFoundError if the SDK is not on the classpath; either case lands in the
            // catch and yields false.
            if (InterstitialAd.class.getMethod("loadAd", AdRequest.class) != null) {
                adsLoaded = true;
            }
        } catch (Throwable t) {
        }
        return adsLoaded;
    }
}
