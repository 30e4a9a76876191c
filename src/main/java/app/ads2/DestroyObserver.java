package app.ads2;

import app.banner2.BannerManager;

/**
 * Hands the activity's destroy on to the banner session of the ad SDK.
 */
public final class DestroyObserver {
    public final BannerManager controller;

    public DestroyObserver(BannerManager controller) {
        this.controller = controller;
    }
}
