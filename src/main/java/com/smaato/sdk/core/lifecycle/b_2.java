/*
 * Fourteen unrelated one-argument actions share this Consumer class, and the int given to the
 * constructor decides which one accept performs. Branches 0 to 8, 12 and the default hand the
 * bound object and the accepted value to static helpers, while branches 9 to 11 call setters on a
 * bound VAST model builder. Both fields are final, so an instance performs the same action on each
 * call.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;
import android.os.Handler;
import android.view.Surface;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

// Consumer whose action is picked by the index a; b is the bound receiver or argument.
public final class b_2 implements Consumer {
    public final int a;
    public final Object b;

    /**
     * Arguments are stored unchecked, so pairing a selector with a target of the wrong type
     * surfaces only as a ClassCastException when accept runs.
     */
    public b_2(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch returns immediately; values 13 and above, and negative values, all reach the
        // default branch and are treated as a SystemMediaPlayer target.
        switch (a) {
            case 0:
                ActivityLifecycle.g((ActivityLifecycle) b, (Lifecycle.Observer) obj);
                return;
            case 1:
                ProcessLifecycleOwner.b((ProcessLifecycleOwner) b, (Handler) obj);
                return;
            case 2:
                BaseWebViewClient.a((String) b, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 3:
                EventListenerNotifications.c((EventListenerNotifications) b, (EventListener) obj);
                return;
            case 4:
                RewardedAdEventListenerNotifications.a((RewardedAdEventListenerNotifications) b,
                        (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 5:
                MraidInteractor.E((MraidAudioVolumeLevel) b, (MraidInteractor.Callback) obj);
                return;
            case 6:
                MraidInteractor.C((Rect) b, (MraidInteractor.Callback) obj);
                return;
            case 7:
                RichMediaHtmlUtils.c((StringBuilder) b, (Boolean) obj);
                return;
            case 8:
                VideoModuleInterface.e((VideoModuleInterface) b, (DiRegistry) obj);
                return;
            // In the builder cases the accepted value goes straight into the bound builder, so the
            // change is visible to whoever later builds from it; new b_2(adBuilder,
            // 9).accept(true) passes true to setConditionalAd on adBuilder.
            case 9:
                ((Ad.Builder) b).setConditionalAd((Boolean) obj);
                return;
            case 10:
                ((Companion.Builder) b).setCompanionClickThrough((String) obj);
                return;
            // Wrapper
            case 11:
                ((Wrapper.Builder) b).setFallbackOnNoAd((Boolean) obj);
                return;
            case 12:
                VideoPlayerView.b((Surface) b, (com.smaato.sdk.video.vast.vastplayer.b_2) obj);
                return;
            default:
                SystemMediaPlayer.a((SystemMediaPlayer) b, (VideoPlayer.OnVolumeChangeListener) obj);
                return;
        }
    }
}
