/*
 * A suspend block that replaces the stored survey data in the MutablePreferences it is handed.
 * invokeSuspend first removes the message, rating and email entries, then writes the email and,
 * when present, the message and rating. invoke clones the block through create, which carries the
 * captured values across and keeps the preferences argument, and then runs the clone without
 * suspending.
 */
package app.feedback.repository;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "group.swissmarketplace.feedback.repository.SurveyLocalRepository$saveSurveyData$2", f = "SurveyLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSurveyData extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final SurveyLocalRepository repository;
    public final String email;
    public final String message;
    // Like message, this may be null, and a null leaves its entry absent after the save.
    public final Float rating;

    public SaveSurveyData(SurveyLocalRepository repository, String email, String message, Float rating, Continuation<? super SaveSurveyData> $completion) {
        super(2, (Continuation) $completion);
        this.repository = repository;
        this.email = email;
        this.message = message;
        this.rating = rating;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SaveSurveyData lambda = new SaveSurveyData(this.repository, this.email, this.message, this.rating, (Continuation) $completion);
        lambda.preferences = value;
        return (Continuation<Unit>)(Continuation)lambda;
    }

    public final Object invoke(Object prefs, Object $completion) {
        return ((SaveSurveyData)(Object)this.create((androidx.datastore.preferences.core.MutablePreferences) prefs, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed result before any entry is touched.
        ResultKt.throwOnFailure($result);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        androidx.datastore.preferences.core.Preferences.Key key = SurveyLocalRepository.Keys.MESSAGE;
        // Clearing all three entries first is what drops stale values; without it, a save with a
        // null message would keep the previous message.
        prefs.remove(key);
        androidx.datastore.preferences.core.Preferences.Key entryKey;
        key = SurveyLocalRepository.Keys.RATING;
        prefs.remove(key);

        entryKey = SurveyLocalRepository.Keys.EMAIL;
        prefs.remove(entryKey);

        //set new
        key = SurveyLocalRepository.Keys.EMAIL;
        // The email is written on every save, unlike the message and rating.
        prefs.set(key, this.email);
        String messageText = this.message;
        if (messageText != null) {
            entryKey = SurveyLocalRepository.Keys.MESSAGE;
            prefs.set(entryKey, messageText);
        }



        Number ratingValue = this.rating;
        // Example: with message "old" and rating 4.0 stored, a save with a null message and rating
        // 5.0 leaves no message and a rating of 5.0.
        if (ratingValue != null) {
            float ratingFloat = ratingValue.floatValue();
            entryKey = SurveyLocalRepository.Keys.RATING;
            prefs.set(entryKey, new Float(ratingFloat));
        }

        return Unit.INSTANCE;
    }
}
