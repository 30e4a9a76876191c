/*
 * Holds the insert screen's composable lambda singletons, each wrapping one lambda class under a
 * fixed key. SCREEN_CONTENT wraps ScreenContent, which passes TITLE_CONTENT and BODY_PLACEHOLDER
 * into the app bar. These fields are static, so every use shares one instance per lambda.
 */
package app.ui.insert;

public final class InsertScreenContent {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl BODY_PLACEHOLDER = new androidx.compose.runtime.internal.ComposableLambdaImpl(746094561, false, BodyPlaceholder.INSTANCE);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl PLACEHOLDER_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(925048201, false, PlaceholderContent.INSTANCE);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl SCREEN_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1994206496, false, ScreenContent.INSTANCE);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl TITLE_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(2094228131, false, TitleContent.INSTANCE);

   static {
      // The button composable is created here but kept by no field
      new androidx.compose.runtime.internal.ComposableLambdaImpl(-1332311816, false, ButtonContent.INSTANCE);
   }
}
