package filters3;

import x1.a_2;

public final class SearchFilterComposables {
    /**
     * Built once at class load; each wraps a shared, stateless content singleton.
     */
    public static final a_2 filterButtonLambda = new a_2(-1898457550, FilterButtonContent.INSTANCE, false);
    public static final a_2 warningLambda = new a_2(-1420328186, WarningContent.INSTANCE, false);
    public static final a_2 searchIconLambda = new a_2(1607273045, SearchIconContent.INSTANCE, false);
}
