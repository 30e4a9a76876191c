/*
 * A suspend block that stores hideUntil in the MutablePreferences it is handed, but only when that
 * value is greater than the stored one. invoke clones the block through create, which carries
 * hideUntil across and keeps the preferences argument, and then runs the clone's invokeSuspend
 * without suspending.
 */
package app.feedback.repository;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.feedback.repository.SurveyLocalRepository$saveHideUntilTime$2", f = "SurveyLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveHideUntilTime extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    // The value to store, kept on the block and copied by create into each run.
    public final long hideUntil;

    public SaveHideUntilTime(long hideUntil, Continuation<? super SaveHideUntilTime> $completion) {
        super(2, (Continuation) $completion);
        this.hideUntil = hideUntil;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SaveHideUntilTime lambda = new SaveHideUntilTime(this.hideUntil, (Continuation) $completion);
        lambda.preferences = value;
        return (Continuation<Unit>)(Continuation)lambda;
    }

    public final Object invoke(Object prefs, Object $completion) {
        return ((SaveHideUntilTime)(Object)this.create((androidx.datastore.preferences.core.MutablePreferences) prefs, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        androidx.datastore.preferences.core.Preferences.Key<String> messageKey = SurveyLocalRepository.Keys.MESSAGE;

        androidx.datastore.preferences.core.Preferences.Key key = SurveyLocalRepository.Keys.HIDE_UNTIL;
        // The entry may be absent, which gives null here.
        Long storedHideUntil = (Long)(prefs.get(key));

        // An absent entry counts as Long.MIN_VALUE, so on the first save any hideUntil except
        // Long.MIN_VALUE itself is written.
        long hideUntilFromPrefs = storedHideUntil != null ? storedHideUntil.longValue() : Long.MIN_VALUE;

        // The stored time only ever moves forward.
        if (this.hideUntil > hideUntilFromPrefs) {
            // Example: with 1000 stored, a hideUntil of 500 leaves 1000 in place and a hideUntil
            // of 2000 writes 2000; an equal value writes nothing.
            prefs.set(key, new Long(this.hideUntil));
        }

        return Unit.INSTANCE;
    }
}
