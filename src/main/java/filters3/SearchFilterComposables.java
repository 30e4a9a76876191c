/*
 * Holds three shared composable lambdas. Each wraps a singleton content object under a fixed key,
 * with false as the second argument, and is created once when the class loads.
 */
package filters3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SearchFilterComposables {
    public static final ComposableLambdaImpl filterButtonLambda = new ComposableLambdaImpl(-1898457550, false, FilterButtonContent.INSTANCE);
    public static final ComposableLambdaImpl warningLambda = new ComposableLambdaImpl(-1420328186, false, WarningContent.INSTANCE);
    public static final ComposableLambdaImpl searchIconLambda = new ComposableLambdaImpl(1607273045, false, SearchIconContent.INSTANCE);
}
