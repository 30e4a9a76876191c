/*
 * Loads a DSP rewarded ad through a RewardedAdapter and splits its events by phase. Load results
 * go to the LoadListener passed to loadAd, while shown, clicked, dismissed and rewarded events go
 * to the showListener set by show. loadAd must run first, since show and destroy only reach the
 * adapter once it exists. destroy clears both listeners, so adapter events arriving afterwards are
 * dropped. RewardedAdFactory creates one loader per DspAd.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.Context;

public class RewardedAdLoader extends TaskFactory<DspAd> {
    private DspAd adData;
    private RewardedAdapter rewardedAd;

    private LoadListener callback;

    private final DeviceFeatureFactory adFactory;

    public RewardedAdLoader(SettingsStore settingsStore, DeviceFeatureFactory adFactory) {
        super(settingsStore);
        this.adFactory = adFactory;
    }

    @Override
    public void loadAd(Context context, LoadListener callback, DspAd adData) {
        this.callback = callback;

        if (!(context instanceof Activity)) {
            // Unlike the interstitial loader, a non-Activity context is reported as
            // DEVELOPER_ERROR, and adData is left unset.
            callback.onAdFailed(this, AdError.DEVELOPER_ERROR);
            return;
        }

        String adUnitId = adData.getAdUnitId();
        this.adData = adData;

        rewardedAd = adFactory.createStateChecker();
        rewardedAd.load(((Activity) context), adUnitId, rewardedListener);
    }

    @Override
    public void show(ShowListener listener) {
        // The listener is stored before showing so the adapter's onShown can reach it.
        showListener = listener;

        if (rewardedAd != null) {
            rewardedAd.show();
        }
    }

    @Override
    public void destroy() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        showListener = null;
        callback = null;
    }

    private RewardedAdapter.RewardedListener rewardedListener = new RewardedAdapter.RewardedListener() {

        @Override
        public void onClicked(RewardedAdapter adapter) {
            if (showListener != null) {
                showListener.onAdClicked(RewardedAdLoader.this);
            }
        }

        @Override
        public void onDismissed(RewardedAdapter adapter) {
            if (showListener != null) {
                showListener.onAdDismissed(RewardedAdLoader.this);
            }
        }

        @Override
        public void onLoadFailed(RewardedAdapter adapter) {
            if (callback != null) {
                // Every adapter load failure maps to NO_FILL.
                callback.onAdFailed(RewardedAdLoader.this, AdError.NO_FILL);
            }
        }

        @Override
        public void onShown(RewardedAdapter adapter) {
            if (showListener != null) {
                showListener.onAdShown(RewardedAdLoader.this);
            }
        }

        @Override
        public void onLoaded(RewardedAdapter adapter) {
            // Here the listener is told first and the settings are saved afterwards. adData is set
            // by then, because the adapter only exists once loadAd has stored it.
            if (callback != null) {
                callback.onAdLoaded(RewardedAdLoader.this);
            }
            getSettingsStore().save(adData.getSettings());
        }

        @Override
        public void onRewarded(RewardedAdapter adapter) {
            if (showListener != null) {
                showListener.onAdRewarded(RewardedAdLoader.this);
            }
        }
    };

    public static class RewardedAdFactory implements TaskCreator<DspAd> {
        private final SettingsStore requestContext;
        private final DeviceFeatureFactory loaderFactory;

        public RewardedAdFactory(SettingsStore requestContext, DeviceFeatureFactory loaderFactory) {
            this.requestContext = requestContext;
            this.loaderFactory = loaderFactory;
        }

        @Override
        public TaskFactory<DspAd> create() {
            return new RewardedAdLoader(requestContext, loaderFactory);
        }

        @Override
        public boolean canHandle(Ad2 ad) {
            // Accepts only DspAd, the type loadAd expects.
            return ad instanceof DspAd;
        }
    }
}
