/*
 * Wraps the sort button content singleton in a composable lambda under a fixed key.
 */
package app.survey;

public final class SortButtonKt {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl sortButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1613445857, false, SortButtonContent.instance);
}
