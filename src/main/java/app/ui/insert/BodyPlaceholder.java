package app.ui.insert;

import dx.m_2;

import kotlin.jvm.functions.Function2;

import ow.a0_2;

import app.state.k_2;

/**
 * Draws nothing. It fills the body slot of the top app bar in ScreenContent, where only the skip
 * check runs.
 */
public final class BodyPlaceholder extends m_2 implements Function2 {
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
      k_2 composer = (k_2) composerArg;
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
