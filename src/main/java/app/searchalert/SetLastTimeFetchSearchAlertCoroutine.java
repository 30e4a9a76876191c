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
 * Edit block for a preference map that stamps the last search alert fetch. The repository is kept
 * only to reach its timeUtils. Nothing in it suspends.
 */
@DebugMetadata(c = "group.swissmarketplace.searchalert.data.repo.SearchAlertRepositoryImpl$setLastTimeFetchSearchAlert$2", f = "SearchAlertRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SetLastTimeFetchSearchAlertCoroutine extends SuspendLambda implements Function2 {
    public Object preferences;
    public final SearchAlertRepositoryImpl outerRepository;

    public SetLastTimeFetchSearchAlertCoroutine(SearchAlertRepositoryImpl searchAlertRepositoryImpl, Continuation<? super SetLastTimeFetchSearchAlertCoroutine> completion) {
        super(2, (Continuation) completion);
        this.outerRepository = searchAlertRepositoryImpl;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        SetLastTimeFetchSearchAlertCoroutine setLastTimeFetchSearchAlertCoroutine = new SetLastTimeFetchSearchAlertCoroutine(this.outerRepository, (Continuation) completion);
        // Each run gets a fresh instance bound to the map passed in as the receiver.
        setLastTimeFetchSearchAlertCoroutine.preferences = receiver;
        return (Continuation<Unit>) (Continuation) setLastTimeFetchSearchAlertCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SetLastTimeFetchSearchAlertCoroutine) (Object) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the current time as the last search alert fetch.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        PreferenceMap.Key<Long> lastTimeKey = SearchAlertRepositoryImpl.lastTimeFetchKey;
        // The time is read when the edit block runs, not when this object is created, and it is
        // stored as a Long under lastTimeFetchKey, replacing any earlier value.
        mutablePreferences.set(SearchAlertRepositoryImpl.lastTimeFetchKey, new Long(this.outerRepository.timeUtils.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
