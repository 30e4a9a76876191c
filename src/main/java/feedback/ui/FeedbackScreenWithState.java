/*
 * Replays one captured FeedbackScreenKt.FeedbackFormBodyAlt call: the constructor stores the form
 * state, the six callbacks and three flag words, and invoke hands them all back together with the
 * p1.k_2 composer it receives. It parallels FeedbackScreen, which targets FeedbackFormBody with
 * the androidx Composer type; both adjust the flag words the same way.
 */
package feedback.ui;

import cx.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.o3_2;

public final class FeedbackScreenWithState extends dx.m_2 implements Function2 {
    public final c2.h_2 modifier;
    public final FeedbackInputField<String> subjectField;
    public final FeedbackInputField<String> commentField;
    public final float rating;
    public final boolean isSubmitting;
    public final Function1<String, ow.a0_2> onSubjectChange;
    public final Function0<ow.a0_2> onSubmit;
    public final Function1<String, ow.a0_2> onCommentChange;
    public final Function0<ow.a0_2> onBack;
    public final Function1<Float, ow.a0_2> onRatingChange;
    public final Function0<ow.a0_2> onDismiss;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public FeedbackScreenWithState(
            c2.h_2 modifier,
            FeedbackInputField<String> subjectField,
            FeedbackInputField<String> commentField,
            float rating,
            boolean isSubmitting,
            Function1<? super String, ow.a0_2> onSubjectChange,
            Function0<ow.a0_2> onSubmit,
            Function1<? super String, ow.a0_2> onCommentChange,
            Function0<ow.a0_2> onBack,
            Function1<? super Float, ow.a0_2> onRatingChange,
            Function0<ow.a0_2> onDismiss,
            int changed,
            int changed1,
            int changed2) {
        super(2);
        this.modifier = modifier;
        this.subjectField = subjectField;
        this.commentField = commentField;
        this.rating = rating;
        this.isSubmitting = isSubmitting;
        // These casts narrow the wildcard callback types to the exact field types; generics are
        // erased, so nothing is checked at runtime.
        this.onSubjectChange = (Function1<String, ow.a0_2>) onSubjectChange;
        this.onSubmit = onSubmit;
        this.onCommentChange = (Function1<String, ow.a0_2>) onCommentChange;
        this.onBack = onBack;
        this.onRatingChange = (Function1<Float, ow.a0_2>) onRatingChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Second argument is unboxed only through the Number cast; its value is dropped.
        p1.k_2 composer = (p1.k_2) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before o3_2.c (6 becomes 7), changed1 goes through o3_2.c
        // unchanged, and changed2 is passed raw.
        FeedbackScreenKt.FeedbackFormBodyAlt(
                modifier, subjectField, commentField, rating, isSubmitting,
                onSubjectChange, onSubmit, onCommentChange, onBack, onRatingChange,
                onDismiss,
                composer, o3_2.c(changed | 1),
                o3_2.c(changed1),
                changed2);
        return ow.a0_2.a;
    }
}
