package app.ads2;

import app.banner2.BannerManager;

/**
 * Hands the activity's resume on to the banner session of the ad SDK.
 */
public final class ResumeObserver {
    public final BannerManager controller;

    public ResumeObserver(BannerManager controller) {
        this.controller = controller;
    }
}
