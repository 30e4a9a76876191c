package app.ui.insert;

/**
 * Fixed-key holders for the insert screen pieces. SCREEN_CONTENT passes TITLE_CONTENT and
 * BODY_PLACEHOLDER to the top app bar.
 */
public final class InsertScreenContent {
   public static final x1.a_2 BODY_PLACEHOLDER = new x1.a_2(746094561, BodyPlaceholder.INSTANCE, false);
   public static final x1.a_2 PLACEHOLDER_CONTENT = new x1.a_2(925048201, PlaceholderContent.INSTANCE, false);
   public static final x1.a_2 SCREEN_CONTENT = new x1.a_2(-1994206496, ScreenContent.INSTANCE, false);
   public static final x1.a_2 TITLE_CONTENT = new x1.a_2(2094228131, TitleContent.INSTANCE, false);

   static {
      // The button composable is created here but kept by no field
      new x1.a_2(-1332311816, ButtonContent.INSTANCE, false);
   }
}
