/*
 * A suspend block that adds sessionId to the set of survey-card seen sessions in the
 * MutablePreferences it is handed. invoke clones the block through create, which carries sessionId
 * across and keeps the preferences argument. It then runs the clone's invokeSuspend, which reads
 * the set, adds the id and writes the result back without suspending.
 */
package app.feedback.repository;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.feedback.repository.SurveyLocalRepository$saveSurveyCardSession$2", f = "SurveyLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSurveyCardSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    // Copied by create into each run, so every run adds the same id.
    public final String sessionId;

    public SaveSurveyCardSession(String sessionId, Continuation<? super SaveSurveyCardSession> $completion) {
        super(2, (Continuation) $completion);
        this.sessionId = sessionId;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SaveSurveyCardSession lambda = new SaveSurveyCardSession(this.sessionId, (Continuation) $completion);
        lambda.preferences = value;
        return (Continuation<Unit>)(Continuation)lambda;
    }

    public final Object invoke(Object prefs, Object $completion) {
        return ((SaveSurveyCardSession)(Object)this.create((androidx.datastore.preferences.core.MutablePreferences) prefs, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed result before any read or write.
        ResultKt.throwOnFailure($result);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        androidx.datastore.preferences.core.Preferences.Key<Set<String>> sessionsKey = SurveyLocalRepository.Keys.SURVEY_CARD_SEEN_SESSIONS;

        Set sessions = prefs.get(sessionsKey);
        // A null read is replaced by the empty set, so plus always gets a non-null set to combine with
        // sessionId.
        Set currentSessions = sessions == null ? kotlin.collections.EmptySet.INSTANCE : sessions;
        // plus returns a new set rather than changing the one read from preferences, and an id
        // already present leaves the contents unchanged. Example: {"a"} plus "b" gives {"a","b"},
        // while {"a"} plus "a" stays {"a"}.
        Set updatedSessions = kotlin.collections.SetsKt.plus(currentSessions, this.sessionId);

        prefs.set(sessionsKey, updatedSessions);
        return Unit.INSTANCE;
    }
}
