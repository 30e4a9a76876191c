/*
 * Turns confirm and cancel callbacks into an ad consent value that is applied through the banner
 * manager.
 */
package ads;

import androidx.appcompat.widget.p_2;

import app.banner2.BannerManager;

import app.di.AatDependencies;

import dx.k_2;

public final class AdsPrivacyController implements AdsController {
    /**
     * Resolved once in the constructor and never reassigned; both callbacks write consent through
     * it.
     */
    public final BannerManager repository;

    public AdsPrivacyController() {
        AatDependencies aatDependencies = p_2.a;
        // When p_2.a holds no dependency container, k_2.o is called and throw null raises a
        // NullPointerException, so no instance is built without a banner manager.
        if (aatDependencies != null) {
            BannerManager bannerManager = (BannerManager) aatDependencies.bannerManager.getValue();
            k_2.h(bannerManager, "repository");
            this.repository = bannerManager;
            return;
        }
        k_2.o("aatAndroidDependenciesTemporary");
        throw null;
    }

    /**
     * Cancel passes true to applyConsent, while onConfirm below passes false.
     */
    @Override // app.callbacks.ConfirmationListener
    public void onCancel() {
        this.repository.applyConsent(true);
    }

    @Override // app.callbacks.ConfirmationListener
    public void onConfirm() {
        this.repository.applyConsent(false);
    }
}
