/*
 * Builds, once at class load, the composable wrapper around SheetContentLambda.INSTANCE that the
 * bottom sheet receives.
 */
package detail;

public final class SheetLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2037049778, false, SheetContentLambda.INSTANCE);
}
