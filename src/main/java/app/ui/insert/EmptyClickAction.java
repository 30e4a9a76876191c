package app.ui.insert;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ow.a0_2;

/**
 * No-op click handler. invoke only returns a0_2.a.
 */
public final class EmptyClickAction extends Lambda implements Function0 {
   public static final EmptyClickAction INSTANCE;

   static {
      EmptyClickAction instance = new EmptyClickAction();
      INSTANCE = instance;
   }

   public EmptyClickAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }
}
