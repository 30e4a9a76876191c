package app.ui.insert;

import dx.m_2;

import kotlin.jvm.functions.Function0;

import ow.a0_2;

/**
 * No-op click handler. invoke only returns a0_2.a.
 */
public final class EmptyClickAction extends m_2 implements Function0 {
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
