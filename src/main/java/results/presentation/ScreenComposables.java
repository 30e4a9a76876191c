/*
 * Holds one composable lambda, built once at class load, that wraps the AlertIconLambda singleton
 * with a fixed key and tracking off.
 */
package results.presentation;

public final class ScreenComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl alertIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1837704693, false, AlertIconLambda.INSTANCE);
}
