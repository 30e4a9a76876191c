package app.torsalio;

/**
 * Created once in static fields, so every use shares the same three lambda instances.
 */
public final class PropertyCardComposableSingletons {
    public static final x1.a_2 placeholderLambda = new x1.a_2(1227440656, PropertyCardComposableSingletons$PlaceholderLambda.INSTANCE, false);
    public static final x1.a_2 emptyStateLambda = new x1.a_2(-332138232, PropertyCardComposableSingletons$EmptyStateLambda.INSTANCE, false);
    public static final x1.a_2 headerLambda = new x1.a_2(1379827333, PropertyCardComposableSingletons$HeaderLambda.INSTANCE, false);
}
