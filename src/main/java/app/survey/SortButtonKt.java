package app.survey;

public final class SortButtonKt {
    /**
     * Built once at class load, so every use shares one instance wrapping
     * SortButtonContent.instance.
     */
    public static final x1.a_2 sortButtonLambda = new x1.a_2(1613445857, SortButtonContent.instance, false);
}
