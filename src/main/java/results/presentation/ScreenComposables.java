package results.presentation;

/**
 * Holds the alert icon lambda once as a shared constant.
 */
public final class ScreenComposables {

    public static final x1.a_2 alertIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1837704693, false, AlertIconLambda.INSTANCE);
}
