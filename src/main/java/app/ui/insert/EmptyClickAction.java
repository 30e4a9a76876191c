/*
 * Supplies one shared zero-argument lambda instance, which InsertButton.render uses as the click
 * handler when its defaults mask says no onClick was given.
 */
package app.ui.insert;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * No-op click handler. invoke only returns Unit.INSTANCE.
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
