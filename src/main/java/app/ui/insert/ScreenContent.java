/*
 * A Compose content lambda that draws the insert screen's top bar through TopAppBar.appBarStyled.
 * It supplies TITLE_CONTENT as the title slot and BODY_PLACEHOLDER as the second content slot.
 * When its changed bits masked with 11 equal 2 and the composer is skipping, it skips instead.
 */
package app.ui.insert;

import app.ui.appbar.TopAppBar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ScreenContent extends Lambda implements Function2 {
   public static final ScreenContent INSTANCE;

   static {
      ScreenContent instance = new ScreenContent();
      INSTANCE = instance;
   }

   public ScreenContent() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The other slots are passed as null, and the mask 245 marks those parameters as defaults
         // to be filled by appBarStyled.
         TopAppBar.INSTANCE.appBarStyled(null, (kotlin.jvm.functions.Function2) InsertScreenContent.TITLE_CONTENT, null, (kotlin.jvm.functions.Function2) InsertScreenContent.BODY_PLACEHOLDER, null, null, null, null, composer, 3120, 245);
      }

      return kotlin.Unit.INSTANCE;
   }
}
