/*
 * Routes callbacks from many unrelated listener interfaces to one stored target. Each method casts
 * that target to the single type its callback needs, then either calls a method on it or hands it
 * to a static helper. The class keeps no state besides the target, and the methods are
 * independent, so no call order is required. Which methods may be used depends on what was passed
 * to the constructor, since a cast that does not match the target's runtime type throws
 * ClassCastException.
 */
package app.color;

import android.location.Location;
import android.location.LocationManager;

import codec.CodecInfo;
import codec.CodecUtils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.criteo.publisher.a0_2;
import com.criteo.publisher.c0_2;
import com.criteo.publisher.q0_2;
import com.criteo.publisher.r0_2;
import com.zalnenor.android.min.e7_2;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.taltator.addapptr.consent.CMPGoogle;
import com.taltator.addapptr.internal.ad.fullscreens.AdMobFullscreen;
import com.taltator.addapptr.internal.ad.fullscreens.AdMobFullscreen$createAppOpenAdLoadCallback$1;
import com.taltator.addapptr.internal.ad.rewardedvideos.AppLovinRewardedVideo;

import common.Handlers;

import config.ConfigProvider;

import cx.Function1;

import java.util.regex.Pattern;

import metrics.MetricsHandler;
import metrics.MetricsQueue;
import metrics.MetricsStore;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import persistence.EventDatabase;

import player.Player;
import player.PlayerState;

import sync.SyncGuard;

/**
 * Adapter that forwards listener callbacks to a single target object.
 */
public final class AdEventListener implements Modifier, r0_2.a_2, e7_2, SyncGuard.Operation, Handlers.ActionHandler, CodecUtils.ScoreProvider, GoogleMap.OnMyLocationClickListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnPaidEventListener, AppLovinAdClickListener, CloseButtonListener {
    /**
     * Sole receiver for every forwarded call and never reassigned, so an instance is fixed to the
     * callbacks whose casts its target satisfies.
     */
    public final Object target;

    public AdEventListener(Object target) {
        this.target = target;
    }

    @Override
    public final Object create() {
        r0_2 provider = ((r0_2)target);
        // Builds the handler from five values obtained from the target provider; three are
        // requested by class together with a companion object built on the same provider, and the
        // argument order must match MetricsHandler's constructor.
        return new MetricsHandler(provider.c(MetricsStore.class, new a0_2(provider, 3)), provider.c(MetricsQueue.class, new q0_2(provider, 2)), provider.h(), provider.q(), provider.c(ConfigProvider.class, new c0_2(provider, 1)));
    }
    @Override
    public final double mapValue(double value) {
        PowerCurveParams params = ((PowerCurveParams)this.target);
        double scale = params.scale;
        // Inverts the piecewise curve: power segment above the linear limit, linear below it
        double limit = params.linearLimit;
        double slope = params.linearSlope;

        // The threshold is compared in output space (limit times slope), so with limit 0.5 and
        // slope 2 any value of 1 or more takes the power branch. Example with exponent 2, scale 1
        // and both offsets 0: value 9 gives sqrt(9) = 3, and with linearOffset 0, value 0.5 gives
        // 0.5 / 2 = 0.25.
        if (value >= (limit * slope)) {
            // If value is below powerOffset, Math.pow of a negative base with a fractional
            // exponent yields NaN, and a scale of 0 gives an infinite or NaN result.
            return (Math.pow(value - params.powerOffset, 1.0 / params.exponent) - params.offset) / scale;
        }
        else {
            return (value - params.linearOffset) / slope;
        }
    }
    @Override
    public final Object execute() {
        return ((EventDatabase)this.target).cleanUp();
    }
    @Override
    public int getScore(Object o) {
        Format format = ((Format)this.target);
        CodecInfo codec = ((CodecInfo)o);
        Pattern pattern = CodecUtils.PATTERN;
        int score = -1;
        try {
            // Gives 1 when the codec reports support for the stored format and 0 when it does not,
            // so -1 can only come from a throwing query.
            score = codec.isFormatSupported(format) ? 1 : 0;
        } catch (CodecUtils.QueryException e) {
            // A failed support query keeps the lowest score
        }
        return score;
    }
    @Override
    public final void invoke(Object phase) {
        // The target is the state holder and the argument is the listener, so each listener is
        // told the current primary state.
        PlayerState context = ((PlayerState)this.target);
        ((Player.Listener)phase).onPrimaryStateChanged(context.primaryState);
    }
    @Override
    public final boolean test(Object value) {
        // Determines whether the given location provider is currently enabled
        return ((LocationManager) this.target).isProviderEnabled(((String)value));
    }
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        CMPGoogle.c ((CMPGoogle) target, formError);
    }
    @Override
    public void onPaidEvent(AdValue adValue) {
        AdMobFullscreen$createAppOpenAdLoadCallback$1.a(((AdMobFullscreen)this.target), adValue);
    }
    @Override
    public void onMyLocationClick(Location location) {
        ((Function1)this.target).invoke(location);
    }
    @Override
    public void onCloseButtonVisible() {
        VastRewardedActivity.c(((VastRewardedActivity)this.target));
    }
    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        AppLovinRewardedVideo.n(((AppLovinRewardedVideo)this.target), appLovinAd);
    }
}
