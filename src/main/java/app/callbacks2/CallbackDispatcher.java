/*
 * Adapts several unrelated one-argument callbacks to a single Consumer type. The constructor
 * captures a target object and an integer tag, and accept casts both the target and its argument
 * to the types that tag selects. The casts are unchecked, so a target or argument of the wrong
 * type throws ClassCastException when accept runs, not at construction.
 */
package app.callbacks2;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

/**
 * Passes the consumed value to one of several callbacks, chosen by the type.
 */
public final class CallbackDispatcher implements Consumer {
    public final int type;
    public final Object target;

    public CallbackDispatcher(Object o, int t) {
        this.type = t;
        this.target = o;
    }

    @Override
    public final void accept(Object t) {
        // Example: a Wrapper.Builder with tag 6 turns accept(Boolean.TRUE) into
        // setAllowMultipleAds(true).
        switch (this.type) {
            case 0:
                OMTrackingRemoteSource.a((View) this.target, (ViewabilityTracker) t);
                return;
            case 1:
                ((EventListener) this.target).onAdLoaded((RewardedInterstitialAd) t);
                return;
            case 2:
                MraidInteractor.m((Rect) this.target, (MraidInteractor.Callback) t);
                return;
            case 3:
                MraidPresenterImpl.k((Whatever) this.target, (Consumer) t);
                return;
            case 4:
                VideoModuleInterface.t((VideoModuleInterface) this.target, (DiRegistry) t);
                return;
            case 5:
                ((Ad.Builder) this.target).setSequence((Integer) t);
                return;
            case 6:
                ((Wrapper.Builder) this.target).setAllowMultipleAds((Boolean) t);
                return;
            // Tags 0 to 6 are matched explicitly. Any other value, negative ones included, lands
            // here: the target is treated as a VastElementPresenterImpl and the argument is passed
            // to its onError.
            default:
                ((VastElementPresenterImpl) this.target).onError((VastElementException) t);
                return;
        }
    }
}
