/*
 * Fills the feedback LazyColumn: invoked with the list scope, it calls listScope.b five times,
 * first with the shared top spacer lambda, then with fresh x1.a_2 wrappers around
 * CommentInputItem, RatingItem, FieldItem and SubmitButtonItem. Each item gets only the state and
 * callbacks it draws plus the shared change flags, and a new set of item objects is built on every
 * invoke. The wiring is positional: the subject field with onBack goes to CommentInputItem, the
 * comment field with onSubmit to FieldItem, and onDismiss to SubmitButtonItem.
 */
package feedback.ui;

import cx.Function1;

import kotlin.jvm.functions.Function0;

public final class FeedbackLazyContent extends dx.m_2 implements Function1 {
    public final FeedbackInputField<String> subjectField;
    public final Function1<String, ow.a0_2> onSubjectChange;
    public final Function0<ow.a0_2> onBack;
    public final int changed;
    public final float rating;
    public final Function1<Float, ow.a0_2> onRatingChange;
    public final FeedbackInputField<String> commentField;
    public final Function1<String, ow.a0_2> onCommentChange;
    public final Function0<ow.a0_2> onSubmit;
    public final boolean sendEnabled;
    public final Function0<ow.a0_2> onDismiss;
    /**
     * Second flag word; only SubmitButtonItem reads it.
     */
    public final int changed1;

    public FeedbackLazyContent(
            float rating,
            int changed,
            int changed1,
            FeedbackInputField subjectField,
            FeedbackInputField commentField,
            Function0 onBack,
            Function0 onSubmit,
            Function0 onDismiss,
            Function1 onSubjectChange,
            Function1 onRatingChange,
            Function1 onCommentChange,
            boolean sendEnabled) {
        super(1);
        this.subjectField = subjectField;
        this.onSubjectChange = onSubjectChange;
        this.onBack = onBack;
        this.changed = changed;
        this.rating = rating;
        this.onRatingChange = onRatingChange;
        this.commentField = commentField;
        this.onCommentChange = onCommentChange;
        this.onSubmit = onSubmit;
        this.sendEnabled = sendEnabled;
        this.onDismiss = onDismiss;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj) {
        b1.f0_2 listScope = (b1.f0_2) obj;
        dx.k_2.h(listScope, "$this$LazyColumn");
        listScope.b(null, null, FeedbackLambdas.topSpacerLambda);
        // The same changed word goes to all four item objects, each shifting out its own bit
        // ranges.
        int flags = changed;
        CommentInputItem commentItem = new CommentInputItem(subjectField, onSubjectChange, onBack, flags);
        listScope.b(null, null, new x1.a_2(1590500310, commentItem, true));
        RatingItem ratingItem = new RatingItem(rating, onRatingChange, flags);
        listScope.b(null, null, new x1.a_2(-365646603, ratingItem, true));
        FieldItem fieldItem = new FieldItem(commentField, onCommentChange, onSubmit, flags);
        listScope.b(null, null, new x1.a_2(1973173780, fieldItem, true));
        // sendEnabled sets the button's enabled flag, and onDismiss fills the item's onSubmit
        // slot.
        SubmitButtonItem submitItem = new SubmitButtonItem(sendEnabled, onDismiss, flags, this.changed1);
        listScope.b(null, null, new x1.a_2(17026867, submitItem, true));
        return ow.a0_2.a;
    }
}
