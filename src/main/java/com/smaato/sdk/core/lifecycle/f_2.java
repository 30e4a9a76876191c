/*
 * Ten unrelated one-argument actions are bundled into this Consumer class, picked by an int fixed
 * with the target in the constructor. accept casts the target and the accepted value for the
 * chosen branch. It then hands both to a static helper, calls a method on the target, or, in
 * branch 2, calls a method on the accepted value instead.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

// Consumer whose action is picked by the index a; b is the bound receiver or argument.
public final class f_2 implements Consumer {
    public final int a;
    public final Object b;

    public f_2(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // Any selector other than 0 to 8 reaches the default branch and passes the accepted string
        // to setVendor on a bound Verification.Builder.
        switch (a) {
            case 0:
                LifecycleAdapter.b((LifecycleAdapter) b, (Lifecycle.Observer) obj);
                return;
            case 1:
                SmaatoSdkViewModel.d((SmaatoSdkViewModel) b, (String) obj);
                return;
            case 2:
                // Roles are reversed here: the ad is bound and the listener arrives through
                // accept, so one consumer can notify several listeners about the same ad, e.g. new
                // f_2(ad, 2).accept(listener) calls listener.onAdClosed(ad).
                InterstitialAd ad = (InterstitialAd) b;
                ((EventListener) obj).onAdClosed(ad);
                return;
            case 3:
                InterstitialAdActivity.c((InterstitialAdActivity) b, (Boolean) obj);
                return;
            case 4:
                RewardedAdEventListenerNotifications.e((RewardedAdEventListenerNotifications) b,
                        (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 5:
                ((MraidInteractor) b).handleExpand((String) obj);
                return;
            // AdParameters
            case 6:
                ((AdParameters.Builder) b).setXmlEncoded((Boolean) obj);
                return;
            // Icon
            case 7:
                ((Icon.Builder) b).setOffset((String) obj);
                return;
            // JavaScriptResource
            case 8:
                ((JavaScriptResource.Builder) b).setUri((String) obj);
                return;
            // Verification
            default:
                ((Verification.Builder) b).setVendor((String) obj);
                return;
        }
    }
}
