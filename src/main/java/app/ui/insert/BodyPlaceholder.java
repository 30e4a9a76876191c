/*
 * A Compose content lambda of two arguments that draws nothing. When the changed bits masked with
 * 11 equal 2 and the composer is skipping, it jumps to the group end; otherwise it just returns
 * Unit.
 */
package app.ui.insert;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class BodyPlaceholder extends Lambda implements Function2 {
   public static final BodyPlaceholder INSTANCE;

   static {
      BodyPlaceholder instance = new BodyPlaceholder();
      INSTANCE = instance;
   }

   public BodyPlaceholder() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
