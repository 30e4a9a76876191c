package app.searchalert;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;
import datastore.PreferenceMap;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Edit block for a preference map that records whether the last alert fetch failed. Nothing in it
 * suspends, so there are no resume steps.
 */
@DebugMetadata(c = "group.swissmarketplace.searchalert.data.repo.SearchAlertRepositoryImpl$setLastFetchAlertFailed$2", f = "SearchAlertRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SetLastFetchAlertFailedCoroutine extends SuspendLambda implements Function2 {
    public final boolean failed;
    public Object preferences;

    public SetLastFetchAlertFailedCoroutine(boolean failed, Continuation<? super SetLastFetchAlertFailedCoroutine> completion) {
        super(2, (Continuation) completion);
        this.failed = failed;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        SetLastFetchAlertFailedCoroutine setLastFetchAlertFailedCoroutine = new SetLastFetchAlertFailedCoroutine(this.failed, (Continuation) completion);
        // The new instance copies the failed flag and edits the map passed in as the receiver.
        setLastFetchAlertFailedCoroutine.preferences = receiver;
        return (Continuation<Unit>) (Continuation) setLastFetchAlertFailedCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SetLastFetchAlertFailedCoroutine) (Object) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        PreferenceMap.Key<Long> lastTimeKey = SearchAlertRepositoryImpl.lastTimeFetchKey;
        mutablePreferences.set(SearchAlertRepositoryImpl.lastFetchAlertFailedKey, this.failed);
        return Unit.INSTANCE;
    }
}
