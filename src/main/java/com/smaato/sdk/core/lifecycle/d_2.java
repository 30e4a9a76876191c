/*
 * Fourteen unrelated one-argument actions sit behind this Consumer class, picked by an int stored
 * at construction along with a target. On accept the target and the accepted value are cast to the
 * chosen branch's types. Most branches pass the target first to a static helper or call a method
 * on it, but branch 3 reverses the argument order. The fields are final, so the chosen action
 * never changes.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.Map;

// Consumer whose action is picked by the index a; b is the bound receiver or argument.
public final class d_2 implements Consumer {
    public final int a;
    public final Object b;

    /**
     * Nothing is validated here; a mismatched target only shows up as a ClassCastException inside
     * accept.
     */
    public d_2(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // Any selector not from 0 to 12 reaches the default branch, which passes the accepted
        // string to setVastAdTagUri on a bound Wrapper.Builder.
        switch (a) {
            case 0:
                ActivityLifecycle.d((ActivityLifecycle) b, (Lifecycle.Observer) obj);
                return;
            case 1:
                ProcessLifecycleOwner.c((ProcessLifecycleOwner) b, (Handler) obj);
                return;
            case 2:
                BaseWebViewClient.d((String) b, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 3:
                // Branch 3 binds a Map and receives a String, and passes the String first and the
                // map second, so new d_2(map, 3).accept(s) calls InterstitialCsmAdLoader.a(s,
                // map).
                Map map = (Map) b;
                InterstitialCsmAdLoader.a((String) obj, map);
                return;
            // EventListener
            case 4:
                EventListenerNotifications.j((EventListenerNotifications) b, (EventListener) obj);
                return;
            case 5:
                RewardedAdsModuleInterface.a((RewardedAdsModuleInterface) b, (DiRegistry) obj);
                return;
            // The bound object is the rewarded listener and the accepted value is the ad passed to
            // its onAdClicked.
            case 6:
                ((com.smaato.sdk.rewarded.EventListener) b).onAdClicked((RewardedInterstitialAd) obj);
                return;
            case 7:
                MraidInteractor.c((MraidAppOrientation) b, (MraidInteractor.Callback) obj);
                return;
            case 8:
                RichMediaAdContentView.g((RichMediaAdContentView) b, (Whatever) obj);
                return;
            case 9:
                VideoModuleInterface.E((VideoModuleInterface) b, (DiRegistry) obj);
                return;
            case 10:
                ((Ad.Builder) b).setAdType((String) obj);
                return;
            case 11:
                ((Companion.Builder) b).setId((String) obj);
                return;
            case 12:
                ((Linear.Builder) b).setDuration((String) obj);
                return;
            default:
                ((Wrapper.Builder) b).setVastAdTagUri((String) obj);
                return;
        }
    }
}
