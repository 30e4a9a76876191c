/*
 * Routes callbacks from many unrelated interfaces to one stored target object. Each method casts
 * target to the type its interface needs, then does the work itself or hands off to a static
 * helper on that type. An instance is usable only through the interface that matches its target's
 * type; any other method throws ClassCastException at the cast. The Remote Config continuation and
 * the event-store cursor function carry real logic, while the rest are one-line forwards.
 */
package app.consent.ui;

import android.database.Cursor;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.zalnenor.android.min.e7_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.taltator.addapptr.consent.CMPGoogle;
import com.taltator.addapptr.internal.ad.rewardedvideos.AdMobRewardedVideo;
import com.taltator.addapptr.internal.ad.rewardedvideos.AdMobRewardedVideo$createRewardedAdLoadCallback$1;
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.vungle.ads.BannerAd;

import cx.Function1;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Iterator;
import java.util.Objects;

import abtesting.ExperimentException;
import abtesting.ExperimentReporter;
import ads.callbacks.BooleanParser;
import app.consent6.VendorListViewModel;
import app.state.FloatState;
import configcache.ConfigCache;
import configcache.ConfigFileStorage;
import configcache.RemoteConfigSettings;
import dispatch.DispatchRunnable;
import encoding.EventEncoding;
import eventstore.EventStore;
import handlers.Handlers;
import logging.DroppedEvent;
import offers.Offer;
import player.PlayerSession;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigException;
import rollouts.RolloutsSubscriptions;
import rolloutstate.RolloutListener;
import rolloutstate.RolloutSnapshot;

public final class CallbackForwarder implements OTVendorUtils.ItemListener, ActivityResultCallback, com.applovin.exoplayer2.m.m_2.b_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, e7_2, EventStore.CursorFunction, PlayerSession.Callback, Handlers.ActionHandler, Continuation, GoogleMap.OnMapLoadedCallback, UserMessagingPlatform.OnConsentFormLoadFailureListener, OnPaidEventListener, com.vungle.ads.internal.e_2.b_2 {
    public final /* synthetic */ Object target;

    public /* synthetic */ CallbackForwarder(Object obj) {
        this.target = obj;
    }

    /**
     * The function is read from the state on every result, so replacing the state's value
     * redirects later results without registering the callback again.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) ((FloatState) this.target).getValue()).invoke(obj);
    }

    /**
     * Walks the cursor from its current position and reads each row as a count in column 0 and a
     * name in column 1. It records that many dropped events with reason MAX_RETRIES_REACHED, so a
     * row (3, "x") records 3 drops for "x". Always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        EventEncoding encoding = EventStore.ENCODING;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDroppedEvents(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    /**
     * Runs after a config activation task. On failure it only returns FALSE. On success it clears
     * the cached fetch task and the file of fetched configs, then pushes the activated settings to
     * the experiment reporter and the rollout listeners. It returns TRUE even when that publishing
     * fails or the result is null.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        RemoteConfigClient remoteConfigClient = (RemoteConfigClient) this.target;
        remoteConfigClient.getClass();
        boolean zIsSuccessful = task.isSuccessful();
        if (zIsSuccessful) {
            ConfigCache configCache = remoteConfigClient.fetchedConfigs;
            // The cache lock is released before the storage lock is taken, so the two locks are
            // never held together.
            synchronized (configCache) {
                configCache.cachedTask = Tasks.forResult(null);
            }
            ConfigFileStorage storage = configCache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            RemoteConfigSettings remoteConfigSettings = (RemoteConfigSettings) task.getResult();
            if (remoteConfigSettings != null) {
                JSONArray jSONArray = remoteConfigSettings.experiments;
                ExperimentReporter experimentReporter = remoteConfigClient.experimentReporter;
                if (experimentReporter != null) {
                    // Parse and update failures are logged rather than rethrown, so rollout
                    // publishing below still runs.
                    try {
                        experimentReporter.replaceExperiments(RemoteConfigClient.toExperimentList(jSONArray));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
                RolloutsSubscriptions subscriptions = remoteConfigClient.rolloutsSubscriptions;
                subscriptions.getClass();
                try {
                    RolloutSnapshot snapshot = subscriptions.snapshotFactory.create(remoteConfigSettings);
                    Iterator it = subscriptions.listeners.iterator();
                    while (it.hasNext()) {
                        // Each listener gets its own runnable on the executor, so delivery is
                        // asynchronous and one slow listener does not block the others.
                        subscriptions.executor.execute(new DispatchRunnable(10, (RolloutListener) it.next(), snapshot));
                    }
                } catch (RemoteConfigException e3) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flowResult) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.target, flowResult);
    }

    /**
     * Updates the all-opt-out state only when the clicked vendor mode equals the mode derived from
     * the selected filter. Objects.equals treats two nulls as equal, so the update still happens
     * when both modes are null.
     */
    @Override
    public final void onItemClick(String vendorMode, boolean z) {
        VendorListViewModel vendorListViewModel = (VendorListViewModel) this.target;
        if (Objects.equals(BooleanParser.vendorModeOf(vendorListViewModel.selectedFilter), vendorMode)) {
            vendorListViewModel.allOptOut.update(z);
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdMobRewardedVideo$createRewardedAdLoadCallback$1.a((AdMobRewardedVideo) this.target, adValue);
    }

    /**
     * Only casts the argument to Offer and null-checks it through getClass(). A non-Offer throws
     * ClassCastException and null throws NullPointerException; otherwise nothing happens.
     */
    @Override
    public final void invoke(Object obj) {
        ((Offer) obj).getClass();
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        CMPGoogle.d((CMPGoogle) this.target, formError);
    }

    @Override
    public final void onImpression(View view) {
        BannerAd.e((com.vungle.ads.i_2) this.target, view);
    }

    @Override
    public final boolean test(Object obj) {
        return com.zalnenor.android.min.x0_2.v((com.zalnenor.android.min.x0_2) this.target, (String[]) obj);
    }

    /**
     * The target must be a no-argument Function0, which runs once for each map-loaded callback.
     */
    @Override
    public final void onMapLoaded() {
        ((Function0) this.target).invoke();
    }
}
