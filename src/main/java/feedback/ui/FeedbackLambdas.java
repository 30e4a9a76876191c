/*
 * Holds five x1.a_2 wrappers, each pairing a fixed int key with a singleton lambda and false,
 * built once when the class loads.
 */
package feedback.ui;

/**
 * Composable lambdas kept as constants and passed to the lazy list items.
 */
public final class FeedbackLambdas {

    public static final x1.a_2 closeIconLambda = new x1.a_2(-300733222, CloseIconContent.INSTANCE, false);
    public static final x1.a_2 titleLambda = new x1.a_2(2109296626, TitleContent.INSTANCE, false);
    public static final x1.a_2 snackbarLambda = new x1.a_2(115854142, SnackbarContent.INSTANCE, false);
    /**
     * FeedbackLazyContent adds this as its first list item; its own per-item wrappers pass true
     * instead.
     */
    public static final x1.a_2 topSpacerLambda = new x1.a_2(-1085331155, TopSpacerItem.INSTANCE, false);
    public static final x1.a_2 bottomSpacerLambda = new x1.a_2(1722753031, BottomSpacerItem.INSTANCE, false);
}
