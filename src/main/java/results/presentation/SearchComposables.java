/*
 * Holds five composable lambdas, each built once at class load. Each wraps one stateless singleton
 * in ComposableLambdaImpl with its own fixed key and tracking turned off. These are the title,
 * back, map, filter and alert button contents, so callers reuse the same instances across
 * recompositions.
 */
package results.presentation;

public final class SearchComposables {

    /**
     * Each key is distinct among these fields. Reusing a key for another lambda could make two
     * slots indistinguishable.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2040031924, false, TitleLambda.INSTANCE);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-26814573, false, BackButtonLambda.INSTANCE);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl mapButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2031611294, false, MapButtonLambda.INSTANCE);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl filterButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1669228491, false, FilterButtonLambda.INSTANCE);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl alertButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-21435612, false, AlertButtonLambda.INSTANCE);
}
