package feedback.ui;

/**
 * Composable lambdas kept as constants and passed to the lazy list items.
 */
public final class FeedbackLambdas {

    /**
     * These are shared static instances, so every use gets the same object. Unlike the per-call
     * items in FeedbackLazyContent, they pass false.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-300733222, false, CloseIconContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2109296626, false, TitleContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl snackbarLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(115854142, false, SnackbarContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topSpacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1085331155, false, TopSpacerItem.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bottomSpacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1722753031, false, BottomSpacerItem.INSTANCE);
}
