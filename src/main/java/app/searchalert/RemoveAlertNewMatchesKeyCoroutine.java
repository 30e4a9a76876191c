/*
 * Runs as a two-argument suspending block over a mutable preference map and deletes the entry
 * whose key name is the alertNewMatchesStatus_ prefix joined with this alert's id. invoke builds a
 * fresh instance through create, which binds the map as the receiver, then runs invokeSuspend on
 * it with Unit. The body never suspends and returns Unit.
 */
package app.searchalert;

import coroutines.Continuation2;

import runtime.Intrinsics;

import datastore.MutablePreferenceMap;
import datastore.PreferenceMap;

import kotlin.jvm.functions.Function2;

import kotlincore.ResultKt;
import kotlincore.Unit;

import coroutinesintrinsics.CoroutineSingletons;

import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.searchalert.data.repo.SearchAlertRepositoryImpl$removeAlertNewMatchesKey$2", f = "SearchAlertRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class RemoveAlertNewMatchesKeyCoroutine extends SuspendLambda implements Function2 {
    public final String alertId;
    public Object preferences;

    public RemoveAlertNewMatchesKeyCoroutine(String alertId, Continuation2<? super RemoveAlertNewMatchesKeyCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.alertId = alertId;
    }

    @Override
    public final Continuation2<Unit> create(Object receiver, Continuation2<?> completion) {
        // Each call gets a new instance holding its own receiver, so the instance that create is
        // called on keeps its preferences field untouched.
        RemoveAlertNewMatchesKeyCoroutine removeAlertNewMatchesKeyCoroutine = new RemoveAlertNewMatchesKeyCoroutine(this.alertId, (Continuation2) completion);
        removeAlertNewMatchesKeyCoroutine.preferences = receiver;
        return (Continuation2<Unit>) (Continuation2) removeAlertNewMatchesKeyCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast to MutablePreferenceMap, so a receiver of any other type fails with
        // ClassCastException before the body runs.
        return ((RemoveAlertNewMatchesKeyCoroutine) (Object) create((MutablePreferenceMap) receiver, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Removes the stored new-matches status of this alert.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the map is touched.
        ResultKt.throwOnFailure(result);
        MutablePreferenceMap mutablePreferences = (MutablePreferenceMap) this.preferences;
        PreferenceMap.Key<Long> lastTimeKey = SearchAlertRepositoryImpl.lastTimeFetchKey;
        String alertId = this.alertId;
        Intrinsics.checkNotNullParameter(alertId, "alertId");
        // For an alert id of 42, the removed key is named alertNewMatchesStatus_42.
        String keyName = "alertNewMatchesStatus_".concat(alertId);
        Intrinsics.checkNotNullParameter(keyName, "name");
        mutablePreferences.remove(new PreferenceMap.Key(keyName));
        return Unit.INSTANCE;
    }
}
