/*
 * A suspend block that deletes the set of survey-card seen sessions from the MutablePreferences it
 * is given. invoke builds a fresh copy through create, which keeps the preferences argument on the
 * copy, and then calls the copy's invokeSuspend, which completes without suspending.
 */
package app.feedback.repository;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.feedback.repository.SurveyLocalRepository$clearSurveyCardSeenSessions$2", f = "SurveyLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class ClearSurveyCardSeenSessions extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    public ClearSurveyCardSeenSessions(Continuation<? super ClearSurveyCardSeenSessions> $completion) {
        super(2, (Continuation) $completion);
    }

    // A new instance per call keeps the preferences field of separate runs apart.
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ClearSurveyCardSeenSessions lambda = new ClearSurveyCardSeenSessions((Continuation) $completion);
        lambda.preferences = value;
        return (Continuation<Unit>)(Continuation)lambda;
    }

    public final Object invoke(Object prefs, Object $completion) {
        return ((ClearSurveyCardSeenSessions)(Object)this.create((androidx.datastore.preferences.core.MutablePreferences) prefs, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed result before anything is removed.
        ResultKt.throwOnFailure($result);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;

        // Removes the whole set rather than single ids, so every recorded session is forgotten at
        // once.
        prefs.remove(SurveyLocalRepository.Keys.SURVEY_CARD_SEEN_SESSIONS);
        return Unit.INSTANCE;
    }
}
