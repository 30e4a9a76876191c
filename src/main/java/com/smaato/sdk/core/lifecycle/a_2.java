/*
 * Packs eleven unrelated one-argument actions into one Consumer class, chosen by an int fixed in
 * the constructor. Each accept call casts the bound object and the accepted value to the types its
 * branch expects. It then calls a method on the bound object, passes both to a static helper, or,
 * for selector 9, combines them into a call to Objects.onNotNull. No state changes between calls,
 * so one instance can be accepted repeatedly.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.MotionEvent;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import touch.TouchPoint;

// Consumer whose action is picked by the index a; b is the bound receiver or argument.
public final class a_2 implements Consumer {
    public final int a;
    public final Object b;

    /**
     * Nothing is checked here; a selector that does not fit the bound object's type only fails
     * later, with a ClassCastException from accept.
     */
    public a_2(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // A selector outside 0 to 9 lands in the default branch: new a_2(listener, 1).accept(ad)
        // calls listener.onAdOpened(ad), while selector 10 treats b as a VastElementPresenterImpl.
        switch (a) {
            case 0:
                ActivityLifecycle.b((ActivityLifecycle) b, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((EventListener) b).onAdOpened((InterstitialAd) obj);
                return;
            case 2:
                MraidInteractor.e((String) b, (MraidInteractor.Callback) obj);
                return;
            case 3:
                RichMediaHtmlUtils.a((StringBuilder) b, (String) obj);
                return;
            case 4:
                VideoModuleInterface.C((VideoModuleInterface) b, (DiRegistry) obj);
                return;
            case 5:
                ((Companion.Builder) b).setExpandedHeight((Float) obj);
                return;
            case 6:
                ((Creative.Builder) b).setId((String) obj);
                return;
            case 7:
                ((Icon.Builder) b).setWidth((Float) obj);
                return;
            case 8:
                ((Tracking.Builder) b).setOffset((String) obj);
                return;
            case 9:
                // X and Y are read from the bound event when accept runs, not when the consumer is
                // built, and are passed together with field e of the accepted object.
                final MotionEvent motionEvent = (MotionEvent) b;
                final com.smaato.sdk.video.vast.vastplayer.b_2 vastPlayerCallback =
                        (com.smaato.sdk.video.vast.vastplayer.b_2) obj;
                Objects.onNotNull(vastPlayerCallback.e, new TouchPoint(motionEvent.getX(), motionEvent.getY()));
                return;
            default:
        		((VastElementPresenterImpl) b).onError((VastElementException) obj);
                return;
        }
    }
}
