package app.ui.insert;

import dx.m_2;

import kotlin.jvm.functions.Function2;

import ow.a0_2;

import app.state.k_2;

public final class ButtonContent extends m_2 implements Function2 {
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
      k_2 composer = (k_2) composerArg;
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Passing defaults 1 makes InsertButton replace the null click with EmptyClickAction.
         InsertButton.render(null, composer, 0, 1);
      }

      return kotlin.Unit.INSTANCE;
   }
}
