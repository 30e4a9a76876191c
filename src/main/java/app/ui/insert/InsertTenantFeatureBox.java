package app.ui.insert;

public final class InsertTenantFeatureBox {
   /**
    * Fixed-key holder for FeatureBoxContent. InsertButton uses it as the content of its card.
    */
   public static final x1.a_2 CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-458519003, false, FeatureBoxContent.INSTANCE);
}
