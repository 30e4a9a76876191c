package filters3;

import x1.a_2;

public final class SearchFilterComposables {
    /**
     * Built once at class load; each wraps a shared, stateless content singleton.
     */
    public static final a_2 filterButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1898457550, false, FilterButtonContent.INSTANCE);
    public static final a_2 warningLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1420328186, false, WarningContent.INSTANCE);
    public static final a_2 searchIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1607273045, false, SearchIconContent.INSTANCE);
}
