/*
 * Forwards callbacks from several listener interfaces to one stored target, casting it to the type
 * each callback expects, so a mismatched target throws ClassCastException. The mode value matters
 * only for onClose, where it picks which activity type the target is treated as. onConsentLoaded
 * and invoke never touch the target at all.
 */
package app.color;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.taltator.addapptr.consent.CMPGoogle;
import com.taltator.addapptr.internal.ad.banners.DFPBanner;
import com.taltator.addapptr.internal.ad.banners.DFPBanner$createAdListener$1;
import com.taltator.addapptr.internal.ad.rewardedvideos.AdMobRewardedVideo;

import common.EventFlags;
import common.Handlers;
import common.PlayerConstants;

import cx.Function1;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;

import offers.Offer;

import player.Player;

import ranges.MathUtils;

import seek.Seeker;
import seek.StreamInfo;

/**
 * Callback adapter to call a method of a object
 */
public final class CallbackAdapter implements Modifier, Handlers.CompletionHandler, Handlers.ActionHandler, Seeker.TimestampConverter, GoogleMap.OnMapLongClickListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, OnPaidEventListener, OnUserEarnedRewardListener, CloseableContainer.OnCloseListener {

    public final Object target;
    /**
     * Only 10 is distinguished, in onClose; every other value takes the default branch.
     */
    public final int mode;

    public CallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    
    @Override
    public final void onConsentLoaded(Object phase, EventFlags track) {
        ((Player.Listener)phase).onEventsCompleted();
    }
    
    @Override
    public final double mapValue(double value) {
        // Clamps the value to the range, then applies the curve
        ClampedMapping params = ((ClampedMapping)this.target);
        // Example: with min 0 and max 1, an input of 1.5 reaches the curve as 1, so the curve
        // never sees values outside the range.
        return params.clampedInputCurve.mapValue(MathUtils.clampDouble(value, params.min, params.max));
    }
    /**
     * The value is only cast and dereferenced: a null argument throws NullPointerException and a
     * non-Offer argument throws ClassCastException, and nothing else happens.
     */
    @Override
    public final void invoke(Object value) {
        ((Offer)value).getClass();
    }
    @Override
    public void onClose() {
        // Mode 10 treats the target as an interstitial activity and any other mode as a rewarded
        // activity, so the mode given to the constructor must match the target's type.
        switch (this.mode) {
            case 10:
                ((HyBidInterstitialActivity)this.target).dismiss();
                break;
            default:
                ((HyBidRewardedActivity)this.target).dismiss();
        }
    }
    
    @Override
    public void onUserEarnedReward(RewardItem item) {
        AdMobRewardedVideo.n(((AdMobRewardedVideo)(this.target)), item);
    }
    
    @Override
    public void onMapLongClick(LatLng latLng) {
        ((Function1)this.target).invoke(latLng);
    }
    
    @Override
    public void onPaidEvent(AdValue adValue) {
        DFPBanner$createAdListener$1.a(((DFPBanner)this.target), adValue);
    }
    
    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        CMPGoogle.e(((CMPGoogle)this.target), consentForm);
    }
    
    @Override
    public long timeUsToTargetTime(long timeUs) {
        StreamInfo timings = ((StreamInfo)this.target);
        // Converts microseconds to a sample index by multiplying before dividing by one million,
        // so fractions truncate: at a sample rate of 44100, 500000 us gives 22050. The product
        // must fit in a long, and the result is bounded to 0 through totalSamples - 1.
        return PlayerConstants.constrainValue((timings.sampleRate * timeUs) / 1000000, 0, timings.totalSamples - 1L);
    }
}
