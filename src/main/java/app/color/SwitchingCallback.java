/*
 * Forwards callbacks from many listener interfaces to one stored target, casting it to whatever
 * type each callback expects, so a target of the wrong type throws ClassCastException. The mode
 * value is read only by onDatabaseReset, to choose between two reset targets; every other method
 * ignores it. The class holds no state beyond the target and mode.
 */
package app.color;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.criteo.publisher.r0_2;
import com.zalnenor.android.StandaloneAdPlaybackListener;
import com.zalnenor.android.StandaloneAdViewFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smartadserver.android.library.model.SASNativeAdElement;

import common.Handlers;

import crashreport.RolloutsSubscriber;

import deferred.Deferred;
import deferred.Provider;

import cx.Function1;

import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;

import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

import player.Player;
import player.PlayerState;

import ranges.MathUtils;

import remoteconfig.RolloutsRegistry;

import services.ServiceWrapper;

/**
 * Switching callback to redirect a listener call to a object
 */
public final class SwitchingCallback implements Modifier, r0_2.a_2, StandaloneAdViewFactory, Handlers.ActionHandler, Deferred.Handler, GoogleMap.OnMapClickListener, SASNativeAdElement.b_2, Request.Body, NonNullConsumer, Predicate, OnDatabaseResetListener {
    public final Object target;
    /**
     * Only 10 is distinguished, in onDatabaseReset; any other value resets the session impression
     * prefs.
     */
    public final int mode;

    public SwitchingCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onRolloutsReady(Provider rolloutsAssignments) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber)this.target;
        // The registry is fetched from the provider only when this callback fires, and the target
        // subscriber is then registered with it.
        RolloutsRegistry config = ((RolloutsRegistry)rolloutsAssignments.get());
        config.register(subscriber);

        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }
    /**
     * BlockingQueue.add throws IllegalStateException instead of waiting when a bounded queue is
     * full.
     */
    @Override
    public final void accept(Object track) {
        ((BlockingQueue)this.target).add(((VastResult)track));
    }
    
    @Override
    public final Object create() {
        return new ServiceWrapper((((r0_2)this.target).i()));
    }
    @Override
    public final double mapValue(double value) {
        // Applies the curve, then clamps the result to the range
        ClampedMapping params = ((ClampedMapping)this.target);
        // Example: with min 0 and max 1, a curve output of 1.4 becomes 1. CallbackAdapter clamps
        // before its curve instead, so only its curve is limited to in-range input.
        return MathUtils.clampDouble(params.clampedOutputCurve.mapValue(value), params.min, params.max);
    }
    @Override
    public final void invoke(Object phase) {
        PlayerState target = (PlayerState)this.target;
        ((Player.Listener)phase).onSecondaryStateChanged(target.secondaryState);
    }
    @Override
    public final boolean test(Object value) {
        // True only when the target's b does not contain the value, so values already there are
        // rejected.
        return !((com.smaato.sdk.video.vast.tracking.b_2)this.target).b.contains(((Tracking)value));
    }
    @Override
    public final void writeTo(OutputStream suiteMessage) {
        LoggingInterceptor.a(suiteMessage, ((byte[])this.target));
    }
    @Override
    public final View createStandaloneAdView(Context context, StandaloneAdPlaybackListener listener) {
        return com.zalnenor.android.core.c_2.d(((com.zalnenor.android.core.c_2)this.target), context, listener);
    }
    @Override
    public void onDatabaseReset() {
        // Mode 10 treats the target as the database manager and clears its table, and any other
        // mode treats it as session impression prefs, so mode and target type must be chosen
        // together.
        switch (this.mode) {
            case 10:
                ((DBManager)this.target).nukeTable();
                break;
            default:
                ((SessionImpressionPrefs)this.target).nukePrefs();
        }
    }
    @Override
    public void onMapClick(LatLng latLng) {
        ((Function1)this.target).invoke(latLng);
    }
}
