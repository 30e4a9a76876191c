package filters3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SearchFilterComposables {
    /**
     * Built once at class load; each wraps a shared, stateless content singleton.
     */
    public static final ComposableLambdaImpl filterButtonLambda = new ComposableLambdaImpl(-1898457550, FilterButtonContent.INSTANCE, false);
    public static final ComposableLambdaImpl warningLambda = new ComposableLambdaImpl(-1420328186, WarningContent.INSTANCE, false);
    public static final ComposableLambdaImpl searchIconLambda = new ComposableLambdaImpl(1607273045, SearchIconContent.INSTANCE, false);
}
