/*
 * Holds three ComposableLambdaImpl objects, created once when the class loads. Each wraps the
 * matching shared lambda singleton with a fixed integer key and false as its second argument, so
 * every user reads the same instance.
 */
package app.torsalio;

public final class PropertyCardComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1227440656, false, PropertyCardComposableSingletons$PlaceholderLambda.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-332138232, false, PropertyCardComposableSingletons$EmptyStateLambda.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1379827333, false, PropertyCardComposableSingletons$HeaderLambda.INSTANCE);
}
