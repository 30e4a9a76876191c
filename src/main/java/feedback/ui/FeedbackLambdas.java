package feedback.ui;

/**
 * Composable lambdas kept as constants and passed to the lazy list items.
 */
public final class FeedbackLambdas {

    /**
     * These are shared static instances, so every use gets the same object. Unlike the per-call
     * items in FeedbackLazyContent, they pass false.
     */
    public static final x1.a_2 closeIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-300733222, false, CloseIconContent.INSTANCE);
    public static final x1.a_2 titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2109296626, false, TitleContent.INSTANCE);
    public static final x1.a_2 snackbarLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(115854142, false, SnackbarContent.INSTANCE);
    public static final x1.a_2 topSpacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1085331155, false, TopSpacerItem.INSTANCE);
    public static final x1.a_2 bottomSpacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1722753031, false, BottomSpacerItem.INSTANCE);
}
