/*
 * Loads a rewarded video ad, shows it in RewardedVideoActivity, and relays results and playback
 * events to one PlaybackListener. loadAd checks connectivity and passes the request to the loader,
 * whose onAdLoaded call stores the ad and reports ready or failed. showAd then registers the event
 * relay in CallbackRegistry2, sets the ad's orientation and starts the activity with the
 * registered id. release unregisters that relay.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.tappx.sdk.android.RewardedVideoActivity;

public class RewardedVideoController implements AdLoader3.AdLoaderListener {
    public interface PlaybackListener {
        void onStart();

        void onComplete();

        void onReady();

        void onFailed();

        void onSkip();

        void onClick();

        void onClose();
    }

    private final Context context;
    private final AdLoader3 loader;
    private PlaybackListener listener;
    private Ad3 ad;
    private AdRequest2 request;
    /**
     * Null until the first showAd; after that, the same id is reused for every later show.
     */
    private Integer playbackId = null;

    public RewardedVideoController(Context context, AdLoader3 loader) {
        this.context = context;
        this.loader = loader;
    }

    /**
     * Returns false when no ad has loaded yet. A loaded ad is kept, so it can be shown again.
     */
    public boolean showAd() {
        if (ad == null) {
            return false;
        }
        if (playbackId == null) {
            // The activity receives only this id; playback events come back through eventListener.
            playbackId = CallbackRegistry2.register(eventListener);
        }
        setOrientation(ad);
        RewardedVideoActivity.startVast(context, ad, playbackId);
        return true;
    }

    /**
     * Sets the {@link PlaybackListener} to be notified of video playback events.
     */
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest2 request) {
        // When offline, the failure is reported at once and the loader is never called.
        if (!isOnline()) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        this.request = request;
        loader.loadAd(request, this, context);
    }

    private void setOrientation(Ad3 ad) {
        int autoRotate;

        try {
            // Reads the system auto-rotate setting; a missing setting or any error counts as off.
            autoRotate = android.provider.Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0);
        } catch (Exception e) {
            autoRotate = 0;
        }

        // With auto-rotate on, the orientation is 4. With it off, the orientation is 3, or 14 when
        // the context is an activity whose requested orientation is not unspecified.
        if (autoRotate == 1) {
            ad.setOrientation(4);
        } else {
            int orientation = 3;
            if (context instanceof Activity) {
                boolean fixedOrientation = ((Activity) context).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                if (fixedOrientation) {
                    orientation = 14;
                }
            }
            ad.setOrientation(orientation);
        }
    }

    @Override
    public void onAdLoaded(@Nullable Ad3 result) {
        // A null result keeps any ad loaded earlier and reports failure.
        if (result != null) {
            this.ad = result;
            if (listener != null) {
                listener.onReady();
            }
        } else if (listener != null) {
            listener.onFailed();
        }
    }

    public void release() {
        unregister();
    }

    private boolean isOnline() {
        return NetworkUtils.isOnline(context);
    }

    private void unregister() {
        // The listener is cleared only when a relay was registered, so calling release before any
        // showAd keeps it.
        if (playbackId != null) {
            CallbackRegistry2.unregister(playbackId);
            listener = null;
        }
    }

    /**
     * Relays events from the playing activity to the current listener and drops them when no
     * listener is set.
     */
    private CallbackHolder.VideoPlayerListener eventListener = new CallbackHolder.VideoPlayerListener() {

        @Override
        public void onStart() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onComplete() {
            if (listener != null) {
                listener.onComplete();
            }
        }

        @Override
        public void onSkip() {
            if (listener != null) {
                listener.onSkip();
            }
        }

        @Override
        public void onClose() {
            if (listener != null) {
                listener.onClose();
            }
        }

        @Override
        public void onClick() {
            if (listener != null) {
                listener.onClick();
            }
        }
    };
}
