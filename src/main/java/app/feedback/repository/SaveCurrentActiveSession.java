/*
 * A suspend block that records sessionId as the current active session in the MutablePreferences
 * it is handed. invoke clones the block through create, which carries sessionId over and stores
 * the preferences argument on the clone. It then runs the clone's invokeSuspend, which never
 * suspends.
 */
package app.feedback.repository;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.feedback.repository.SurveyLocalRepository$saveCurrentActiveSession$2", f = "SurveyLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveCurrentActiveSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    // Captured once at construction and copied by create, so every run writes the same id.
    public final String sessionId;

    public SaveCurrentActiveSession(String sessionId, Continuation<? super SaveCurrentActiveSession> $completion) {
        super(2, (Continuation) $completion);
        this.sessionId = sessionId;
    }

    // A fresh instance per call keeps the preferences field of each run separate.
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SaveCurrentActiveSession lambda = new SaveCurrentActiveSession(this.sessionId, (Continuation) $completion);
        lambda.preferences = value;
        return (Continuation<Unit>)(Continuation)lambda;
    }

    public final Object invoke(Object prefs, Object $completion) {
        return ((SaveCurrentActiveSession)(Object)this.create((androidx.datastore.preferences.core.MutablePreferences) prefs, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed result instead of writing.
        ResultKt.throwOnFailure($result);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;

        androidx.datastore.preferences.core.Preferences.Key<String> messageKey = SurveyLocalRepository.Keys.MESSAGE;

        androidx.datastore.preferences.core.Preferences.Key key = SurveyLocalRepository.Keys.CURRENT_ACTIVE_SESSION;
        // Overwrites any earlier id, so only one current session is stored at a time.
        prefs.set(key, this.sessionId);
        return Unit.INSTANCE;
    }
}
