/*
 * Loads and shows a DSP interstitial through an InterstitialAdapter and reports the adapter's
 * events to the callback given to loadAd. loadAd must come first: it stores the ad and callback,
 * and show and destroy do nothing until it has created the adapter. On a successful load, the ad's
 * settings are saved to the settings store before the callback hears onAdLoaded.
 * InterstitialAdFactory makes a new loader per DspAd, so each load keeps its own state.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAdLoader extends BaseInterstitialLoader<DspAd> {
    private InterstitialAdapter interstitial;
    private DspAd ad;
    private LoadCallback callback;

    private final DeviceFeatureFactory adFactory;

    public InterstitialAdLoader(SettingsStore settingsStore, DeviceFeatureFactory adFactory) {
        super(settingsStore);
        this.adFactory = adFactory;
    }

    @Override
    public void loadAd(Context context, LoadCallback callback, DspAd ad) {
        this.callback = callback;
        String adUnitId = ad.getAdUnitId();
        this.ad = ad;

        // The adapter needs an Activity; any other context fails at once with NO_FILL, and no
        // adapter is made.
        if (!(context instanceof Activity)) {
            this.callback.onAdFailed(AdError.NO_FILL);
            return;
        }


        // A fresh adapter is obtained from the feature factory on every call.
        interstitial = adFactory.createReceiverChecker();
        interstitial.load(((Activity) context), adUnitId, new InterstitialAdapter.InterstitialListener() {
            @Override
            public void onClicked(InterstitialAdapter adapter) {
                if (InterstitialAdLoader.this.callback != null) {
                    InterstitialAdLoader.this.callback.onAdClicked();
                }
            }

            @Override
            public void onDismissed(InterstitialAdapter adapter) {
                if (InterstitialAdLoader.this.callback != null) {
                    InterstitialAdLoader.this.callback.onAdDismissed();
                }
            }

            @Override
            public void onShown(InterstitialAdapter adapter) {
                if (InterstitialAdLoader.this.callback != null) {
                    InterstitialAdLoader.this.callback.onAdShown();
                }
            }

            @Override
            public void onLoaded(InterstitialAdapter adapter) {
                // Settings are saved even when no callback is set, and always before the callback
                // runs.
                getSettingsStore().save(InterstitialAdLoader.this.ad.getSettings());
                if (InterstitialAdLoader.this.callback != null) {
                    InterstitialAdLoader.this.callback.onAdLoaded(InterstitialAdLoader.this);
                }
            }

            @Override
            public void onLoadFailed(InterstitialAdapter adapter) {
                if (InterstitialAdLoader.this.callback != null) {
                    // Every adapter load failure is reported as NO_FILL.
                    InterstitialAdLoader.this.callback.onAdFailed(AdError.NO_FILL);
                }
            }
        });
    }

    @Override
    public long getTimeout(DspAd adData) {
        // A positive DSP timeout wins; 0 or a negative value falls back to the base loader's
        // value. For example, 3000 is used as is, while 0 defers to the base.
        long dspTimeout = adData.getTimeout();
        return dspTimeout > 0 ? dspTimeout : super.getTimeout(adData);
    }

    @Override
    public void show() {
        if (interstitial != null) {
            interstitial.show();
        }
    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    public static class InterstitialAdFactory implements LoaderFactory<DspAd> {
        private final SettingsStore requestContext;
        private final DeviceFeatureFactory loaderFactory;

        public InterstitialAdFactory(SettingsStore requestContext, DeviceFeatureFactory loaderFactory) {
            this.requestContext = requestContext;
            this.loaderFactory = loaderFactory;
        }

        @Override
        public BaseInterstitialLoader<DspAd> create() {
            return new InterstitialAdLoader(requestContext, loaderFactory);
        }

        @Override
        public boolean canHandle(Ad2 ad) {
            // Only DspAd instances are accepted, the type loadAd reads the unit id and settings
            // from.
            return ad instanceof DspAd;
        }
    }
}
