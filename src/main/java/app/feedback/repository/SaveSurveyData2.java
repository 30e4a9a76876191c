/*
 * Coroutine body that rewrites one survey's saved preferences. The rating, survey type and comment
 * are captured at construction, and create copies them into a fresh instance bound to the
 * preferences being edited. invoke goes through create and then runs invokeSuspend, which clears
 * every stored key. It then writes the message, the trimmed comment when it is not blank, and the
 * rating when it is above zero.
 */
package app.feedback.repository;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "group.swissmarketplace.feedback.repository.UserRatingLocalRepository$saveSurveyData$2", f = "UserRatingLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSurveyData2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String $email;
    public final Float $rating;
    public final String $message;

    // surveyType is stored in $message and comment in $email; create passes the two back in the
    // same positions, so each copy keeps the same pairing.
    public SaveSurveyData2(Float rating, String surveyType, String comment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$message = surveyType;
        this.$email = comment;
        this.$rating = rating;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object permissions, kotlin.coroutines.Continuation<?> completion) {
        SaveSurveyData2 $completion = new SaveSurveyData2(this.$rating, this.$message, this.$email, completion);
        // The first argument is the preferences being edited; invokeSuspend casts it to
        // MutablePreferences, so any other type fails there.
        $completion.editor = permissions;
        return (kotlin.coroutines.Continuation) $completion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveSurveyData2) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        androidx.datastore.preferences.core.MutablePreferences $this$edit = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // Clearing first means a key not written below, such as the comment or rating, is removed
        // rather than left from an earlier save.
        $this$edit.clear();
        $this$edit.set(UserRatingLocalRepository.PreferenceKeys.messageKey, this.$message);
        // Null or whitespace-only comments become null and are not written; a comment of "  hi "
        // is stored as "hi".
        String sanitizeComment = this.$email == null || kotlin.text.StringsKt.isBlank(this.$email) ? null : kotlin.text.StringsKt.trim((CharSequence) this.$email).toString();
        if (sanitizeComment != null) {
            $this$edit.set(UserRatingLocalRepository.PreferenceKeys.emailKey, sanitizeComment);
        }
        Number value = this.$rating;
        if (value != null) {
            // Only positive ratings are stored.
            int it = value.floatValue() > ((float) 0) ? 1 : 0;
            // Zero, negative and NaN ratings become null here, so after the clear above no rating
            // key is left.
            value = it != 0 ? value : null;
            if (value != null) {
                $this$edit.set(UserRatingLocalRepository.PreferenceKeys.ratingKey, Float.valueOf(value.floatValue()));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
