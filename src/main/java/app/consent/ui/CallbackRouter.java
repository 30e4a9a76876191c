/*
 * Adapts several callback interfaces onto one held target object. Each override casts that target
 * to the type it expects and forwards its arguments to a method on it, so one instance is only
 * usable for the interface matching its target's type; any other call throws ClassCastException.
 * Apart from evaluate, which computes a piecewise curve from the target's parameter fields, every
 * override just delegates.
 */
package app.consent.ui;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.zalnenor.android.min.a7_2;
import com.zalnenor.android.min.e7_2;
import com.taltator.addapptr.internal.ad.fullscreens.AppLovinFullscreen;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import app.color.PowerCurve;
import app.color.PowerCurveParams;

import dispatch.Handlers.ActionHandler;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

import org.prebid.mobile.rendering.utils.helpers.RefreshTriggered;

import player.Player;
import player.PlayerImpl;
import player.PlayerStateInfo;

public final class CallbackRouter implements PowerCurve, a7_2, e7_2, ActionHandler, AppLovinAdClickListener, Predicate, HyBidAdvertisingId.Listener, RefreshTriggered {

    /**
     * Set once in the constructor; its real type decides which override may be called safely.
     */
    private final Object target;

    public CallbackRouter(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ((com.zalnenor.android.core.c_2)target).a((String)obj, (boolean)obj2);
    }

    @Override
    public final void adClicked(AppLovinAd ad) {
        AppLovinFullscreen.n((AppLovinFullscreen)target, ad);
    }

    @Override
    public final double evaluate(double d) {
        // Example: threshold 0.5, slope 2, lowOffset 0.1, d 0.25 gives 2*0.25+0.1 = 0.6; with
        // scale 1, offset 0, exponent 2, highOffset 0, d 1 gives 1.
        PowerCurveParams params = (PowerCurveParams)target;
        double slope = params.slope;
        // Power segment at or above the threshold, linear segment below it
        return d >= params.threshold ? Math.pow(params.scale * d + params.offset, params.exponent) + params.highOffset : (slope * d) + params.lowOffset;
    }

    @Override
    public final void invoke(Object obj) {
        // The state is read from the target on each call, so every listener passed in gets the
        // current state.
        PlayerStateInfo info = (PlayerStateInfo)target;
        ((Player.Listener)obj).onStateChanged(PlayerImpl.extractState(info));
    }

    @Override
    public final void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
        DeviceInfo.a((DeviceInfo)target, str, bool);
    }

    @Override
    public final boolean test(Object obj) {
        return VastEventTracker.c((VastEventTracker)target, (Tracking)obj);
    }

}
