package feedback.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

/**
 * Fills the LazyColumn. The order of the listScope.b calls fixes the order of the items on screen.
 */
public final class FeedbackLazyContent extends kotlin.jvm.internal.Lambda implements Function1 {
    public final FeedbackInputField<String> subjectField;
    public final Function1<String, kotlin.Unit> onSubjectChange;
    public final Function0<kotlin.Unit> onBack;
    public final int changed;
    public final float rating;
    public final Function1<Float, kotlin.Unit> onRatingChange;
    public final FeedbackInputField<String> commentField;
    public final Function1<String, kotlin.Unit> onCommentChange;
    public final Function0<kotlin.Unit> onSubmit;
    public final boolean sendEnabled;
    public final Function0<kotlin.Unit> onDismiss;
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
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        dx.k_2.h(listScope, "$this$LazyColumn");
        // The top item is a shared static lambda, so it is the same object on every call.
        listScope.b(null, null, FeedbackLambdas.topSpacerLambda);
        int flags = changed;
        // Every item gets the same captured changed flags. Each one picks out its own bit groups.
        CommentInputItem commentItem = new CommentInputItem(subjectField, onSubjectChange, onBack, flags);
        // Each item gets a fresh wrapper with a fixed integer key and true, rebuilt on every
        // invoke.
        listScope.b(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1590500310, true, commentItem));
        RatingItem ratingItem = new RatingItem(rating, onRatingChange, flags);
        listScope.b(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-365646603, true, ratingItem));
        FieldItem fieldItem = new FieldItem(commentField, onCommentChange, onSubmit, flags);
        listScope.b(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1973173780, true, fieldItem));
        // Only the submit item also gets changed1, which supplies its callback's flag bits.
        SubmitButtonItem submitItem = new SubmitButtonItem(sendEnabled, onDismiss, flags, this.changed1);
        listScope.b(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(17026867, true, submitItem));
        return kotlin.Unit.INSTANCE;
    }
}
