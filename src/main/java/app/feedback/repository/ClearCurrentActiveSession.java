/*
 * A suspend block that removes the current-active-session entry from the MutablePreferences it is
 * handed. invoke clones the block through create, which stores the preferences argument on the
 * clone, and then runs the clone's invokeSuspend, which finishes without suspending.
 */
package app.feedback.repository;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.feedback.repository.SurveyLocalRepository$clearCurrentActiveSession$2", f = "SurveyLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class ClearCurrentActiveSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    // Arity 2 matches the preferences and continuation pair that invoke receives.
    public ClearCurrentActiveSession(Continuation<? super ClearCurrentActiveSession> $completion) {
        super(2, (Continuation) $completion);
    }

    // Each call yields a fresh instance, so one template can run against several preferences
    // objects without sharing the preferences field.
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ClearCurrentActiveSession lambda = new ClearCurrentActiveSession((Continuation) $completion);
        lambda.preferences = value;
        return (Continuation<Unit>)(Continuation)lambda;
    }

    public final Object invoke(Object prefs, Object $completion) {
        return ((ClearCurrentActiveSession)(Object)this.create((androidx.datastore.preferences.core.MutablePreferences) prefs, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if a failed result is passed in, instead of going on to the removal.
        ResultKt.throwOnFailure($result);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;

        prefs.remove(SurveyLocalRepository.Keys.CURRENT_ACTIVE_SESSION);
        return Unit.INSTANCE;
    }
}
