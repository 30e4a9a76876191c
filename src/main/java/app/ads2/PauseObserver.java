package app.ads2;

import app.banner2.BannerManager;

/**
 * Hands the activity's pause on to the banner session of the ad SDK.
 */
public final class PauseObserver {
    public final BannerManager controller;

    public PauseObserver(BannerManager controller) {
        this.controller = controller;
    }
}
