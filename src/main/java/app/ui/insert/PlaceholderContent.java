/*
 * A Compose content lambda of two arguments that emits no UI. When the changed bits masked with 11
 * equal 2 and the composer is skipping, it skips to the group end; in every case it returns Unit.
 */
package app.ui.insert;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class PlaceholderContent extends Lambda implements Function2 {
   public static final PlaceholderContent INSTANCE;

   static {
      PlaceholderContent instance = new PlaceholderContent();
      INSTANCE = instance;
   }

   public PlaceholderContent() {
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
