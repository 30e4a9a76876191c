/*
 * Suspending block that stores the value of the repository's timeUtils.currentTimeMillis() as a
 * Long under the repository's lastTimeFetchKey in a mutable preference map. It keeps a reference
 * to the outer SearchAlertRepositoryImpl so that every copy made by create reads the same
 * timeUtils. invoke binds the map through create and runs invokeSuspend with Unit. The body writes
 * once without suspending and returns Unit.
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

@DebugMetadata(c = "group.swissmarketplace.searchalert.data.repo.SearchAlertRepositoryImpl$setLastTimeFetchSearchAlert$2", f = "SearchAlertRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SetLastTimeFetchSearchAlertCoroutine extends SuspendLambda implements Function2 {
    public Object preferences;
    // Passed on to every instance create makes; the time is read from its timeUtils when the body
    // runs, not at construction.
    public final SearchAlertRepositoryImpl outerRepository;

    public SetLastTimeFetchSearchAlertCoroutine(SearchAlertRepositoryImpl searchAlertRepositoryImpl, Continuation2<? super SetLastTimeFetchSearchAlertCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.outerRepository = searchAlertRepositoryImpl;
    }

    @Override
    public final Continuation2<Unit> create(Object receiver, Continuation2<?> completion) {
        SetLastTimeFetchSearchAlertCoroutine setLastTimeFetchSearchAlertCoroutine = new SetLastTimeFetchSearchAlertCoroutine(this.outerRepository, (Continuation2) completion);
        setLastTimeFetchSearchAlertCoroutine.preferences = receiver;
        return (Continuation2<Unit>) (Continuation2) setLastTimeFetchSearchAlertCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SetLastTimeFetchSearchAlertCoroutine) (Object) create((MutablePreferenceMap) receiver, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the current time as the last search alert fetch.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the time is read or written.
        ResultKt.throwOnFailure(result);
        MutablePreferenceMap mutablePreferences = (MutablePreferenceMap) this.preferences;
        PreferenceMap.Key<Long> lastTimeKey = SearchAlertRepositoryImpl.lastTimeFetchKey;
        // For a clock reading of 1000, the map holds 1000L under lastTimeFetchKey after this call.
        mutablePreferences.set(SearchAlertRepositoryImpl.lastTimeFetchKey, new Long(this.outerRepository.timeUtils.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
