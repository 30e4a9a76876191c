package app.torsalio;

/**
 * Created once in static fields, so every use shares the same three lambda instances.
 */
public final class PropertyCardComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1227440656, PropertyCardComposableSingletons$PlaceholderLambda.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-332138232, PropertyCardComposableSingletons$EmptyStateLambda.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1379827333, PropertyCardComposableSingletons$HeaderLambda.INSTANCE, false);
}
