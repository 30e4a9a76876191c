/*
 * A Compose content lambda that renders InsertButton with a null click handler and defaults mask
 * 1, so render substitutes EmptyClickAction. It skips instead when the changed bits masked with 11
 * equal 2 and the composer is skipping.
 */
package app.ui.insert;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ButtonContent extends Lambda implements Function2 {
   public static final ButtonContent INSTANCE;

   static {
      ButtonContent instance = new ButtonContent();
      INSTANCE = instance;
   }

   public ButtonContent() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         InsertButton.render(null, composer, 0, 1);
      }

      return kotlin.Unit.INSTANCE;
   }
}
