/*
 * Recomposition entry for the feedback form: it captures every argument of one
 * FeedbackScreenKt.FeedbackFormBody call and, when invoked with a Composer, replays that call with
 * the stored values. The fields cover the form inputs, rating and submitting state, the six
 * callbacks and three change-flag words. The second invoke argument is unboxed and ignored, the
 * stored flags being used in its place. FeedbackScreenWithState does the same for
 * FeedbackFormBodyAlt with p1.k_2 as the composer type.
 */
package feedback.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.o3_2;

public final class FeedbackScreen extends kotlin.jvm.internal.Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final FeedbackInputField<String> subjectField;
    public final FeedbackInputField<String> commentField;
    public final float rating;
    public final boolean isSubmitting;
    public final Function1<String, kotlin.Unit> onSubjectChange;
    public final Function0<kotlin.Unit> onSubmit;
    public final Function1<String, kotlin.Unit> onCommentChange;
    public final Function0<kotlin.Unit> onBack;
    public final Function1<Float, kotlin.Unit> onRatingChange;
    public final Function0<kotlin.Unit> onDismiss;
    public final int changed;
    public final int changed1;
    /**
     * Passed through as-is, unlike changed and changed1, which both go through o3_2.c.
     */
    public final int changed2;

    public FeedbackScreen(
            androidx.compose.ui.Modifier modifier,
            FeedbackInputField<String> subjectField,
            FeedbackInputField<String> commentField,
            float rating,
            boolean isSubmitting,
            Function1<? super String, kotlin.Unit> onSubjectChange,
            Function0<kotlin.Unit> onSubmit,
            Function1<? super String, kotlin.Unit> onCommentChange,
            Function0<kotlin.Unit> onBack,
            Function1<? super Float, kotlin.Unit> onRatingChange,
            Function0<kotlin.Unit> onDismiss,
            int changed,
            int changed1,
            int changed2) {
        super(2);
        this.modifier = modifier;
        this.subjectField = subjectField;
        this.commentField = commentField;
        this.rating = rating;
        this.isSubmitting = isSubmitting;
        this.onSubjectChange = (Function1<String, kotlin.Unit>) onSubjectChange;
        this.onSubmit = onSubmit;
        this.onCommentChange = (Function1<String, kotlin.Unit>) onCommentChange;
        this.onBack = onBack;
        this.onRatingChange = (Function1<Float, kotlin.Unit>) onRatingChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and discarded, so a non-Number fails with
        // ClassCastException before FeedbackFormBody runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changed is set before o3_2.c; for example changed = 6 becomes 7, and 7 stays 7.
        FeedbackScreenKt.FeedbackFormBody(
                modifier, subjectField, commentField, rating, isSubmitting,
                onSubjectChange, onSubmit, onCommentChange, onBack, onRatingChange,
                onDismiss,
                composer, o3_2.c(changed | 1),
                o3_2.c(changed1),
                changed2);
        return kotlin.Unit.INSTANCE;
    }
}
