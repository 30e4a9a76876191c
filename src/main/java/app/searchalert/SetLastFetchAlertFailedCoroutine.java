/*
 * Suspending block that writes the failed flag it was built with into a mutable preference map
 * under the name lastFetchAlertFailed. invoke creates a new instance bound to the map through
 * create and runs invokeSuspend with Unit. The write happens without suspending, and Unit is
 * returned.
 */
package app.searchalert;

import coroutines.Continuation2;

import datastore.MutablePreferenceMap;
import datastore.PreferenceMap;

import kotlin.jvm.functions.Function2;

import kotlincore.ResultKt;
import kotlincore.Unit;

import coroutinesintrinsics.CoroutineSingletons;

import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.searchalert.data.repo.SearchAlertRepositoryImpl$setLastFetchAlertFailed$2", f = "SearchAlertRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SetLastFetchAlertFailedCoroutine extends SuspendLambda implements Function2 {
    // The flag is fixed at construction and copied into every instance create makes, so each run
    // writes the same value.
    public final boolean failed;
    public Object preferences;

    public SetLastFetchAlertFailedCoroutine(boolean failed, Continuation2<? super SetLastFetchAlertFailedCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.failed = failed;
    }

    @Override
    public final Continuation2<Unit> create(Object receiver, Continuation2<?> completion) {
        SetLastFetchAlertFailedCoroutine setLastFetchAlertFailedCoroutine = new SetLastFetchAlertFailedCoroutine(this.failed, (Continuation2) completion);
        setLastFetchAlertFailedCoroutine.preferences = receiver;
        return (Continuation2<Unit>) (Continuation2) setLastFetchAlertFailedCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Casting the receiver to MutablePreferenceMap makes a receiver of the wrong type fail
        // before the body runs.
        return ((SetLastFetchAlertFailedCoroutine) (Object) create((MutablePreferenceMap) receiver, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferenceMap mutablePreferences = (MutablePreferenceMap) this.preferences;
        PreferenceMap.Key<Long> lastTimeKey = SearchAlertRepositoryImpl.lastTimeFetchKey;
        // The repository's key is private to it, so the key is built under the same stored name.
        mutablePreferences.set(new PreferenceMap.Key("lastFetchAlertFailed"), this.failed);
        return Unit.INSTANCE;
    }
}
