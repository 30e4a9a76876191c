/*
 * Groups fourteen unrelated one-argument actions behind one Consumer type, selected by an int
 * bound at construction together with a target object. accept casts the target and the accepted
 * value for the chosen branch. It then calls a static helper with both, calls a listener or
 * builder method on the target, or passes the accepted view to hideWithAnim on a bound
 * AnimationHelper. Neither field changes after construction.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

// Consumer whose action is picked by the index a; b is the bound receiver or argument.
public final class c_2 implements Consumer {
    public final int a;
    public final Object b;

    /**
     * No type check happens here; a target that does not match the selector fails with a
     * ClassCastException from accept.
     */
    public c_2(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // Selectors above 12 or below 0 all run the default branch, which passes the accepted
        // VastElementView to the bound AnimationHelper.
        switch (a) {
            case 0:
                ActivityLifecycle.e((ActivityLifecycle) b, (Lifecycle.Observer) obj);
                return;
            case 1:
                OMTrackingRemoteSource.b((View) b, (ViewabilityTracker) obj);
                return;
            case 2:
                InterstitialModuleInterface.a((InterstitialModuleInterface) b, (DiRegistry) obj);
                return;
            // Here the bound object is the listener and the accepted value is the ad, so new
            // c_2(listener, 3).accept(ad) calls listener.onAdClosed(ad); f_2 selector 2 binds the
            // same pair the other way round.
            case 3:
                ((EventListener) b).onAdClosed((InterstitialAd) obj);
                return;
            case 4:
                RewardedAdEventListenerNotifications.b((RewardedAdEventListenerNotifications) b,
                        (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 5:
                MraidInteractor.g((Rect) b, (MraidInteractor.Callback) obj);
                return;
            case 6:
                MraidInteractor.a((PlacementType) b, (MraidInteractor.Callback) obj);
                return;
            case 7:
                MraidPresenterImpl.c((MraidPresenterImpl) b, (RichMediaAdContentView) obj);
                return;
            case 8:
                RichMediaHtmlUtils.b((StringBuilder) b, (Integer) obj);
                return;
            // Builder branches change the bound builder in place and return nothing.
            case 9:
                ((Creative.Builder) b).setSequence((Integer) obj);
                return;
            case 10:
                ((Icon.Builder) b).setHeight((Float) obj);
                return;
            case 11:
                ((InLine.Builder) b).setAdServingId((String) obj);
                return;
            case 12:
                ((Tracking.Builder) b).setUrl((String) obj);
                return;
            default:
                ((AnimationHelper) b).hideWithAnim((VastElementView) obj);
                return;
        }
    }
}
