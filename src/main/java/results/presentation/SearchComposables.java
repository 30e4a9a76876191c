package results.presentation;

/**
 * Composable lambdas built once from the singleton lambda classes and shared as constants.
 */
public final class SearchComposables {

    public static final x1.a_2 titleLambda = new x1.a_2(2040031924, TitleLambda.INSTANCE, false);

    public static final x1.a_2 backButtonLambda = new x1.a_2(-26814573, BackButtonLambda.INSTANCE, false);

    public static final x1.a_2 mapButtonLambda = new x1.a_2(-2031611294, MapButtonLambda.INSTANCE, false);

    public static final x1.a_2 filterButtonLambda = new x1.a_2(1669228491, FilterButtonLambda.INSTANCE, false);

    public static final x1.a_2 alertButtonLambda = new x1.a_2(-21435612, AlertButtonLambda.INSTANCE, false);
}
