/*
 * A Compose content lambda that shows the insert screen's title text in the secondary body style,
 * skipping when the changed bits masked with 11 equal 2 and the composer is skipping.
 */
package app.ui.insert;

import app.layout.LayoutUtils;
import app.text.TextComposables;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class TitleContent extends Lambda implements Function2 {
   public static final TitleContent INSTANCE;

   static {
      TitleContent instance = new TitleContent();
      INSTANCE = instance;
   }

   public TitleContent() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The title string is resolved against the current composition, so it follows the active
         // locale; mask 1022 leaves all other styling parameters at their defaults.
         TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Insert_title, composer), null, 0, null, 0L, null, 0, 0, 0, false, composer,
               0, 0, 1022);
      }

      return kotlin.Unit.INSTANCE;
   }
}
