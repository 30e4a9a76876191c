package app.ui.insert;

/**
 * Holds CONTENT, the composable wrapper around FeatureBoxContent that InsertButton passes as the
 * card body.
 */
public final class InsertTenantFeatureBox {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-458519003, false, FeatureBoxContent.INSTANCE);
}
