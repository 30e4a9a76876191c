/*
 * Zero-argument callback that TextSelectionRow remembers and gives to its RadioButton. Invoking it
 * calls onSelectionChange with the fixed row index, e.g. the third row always reports 2.
 */
package app.radio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelectIndexAction extends Lambda implements Function0 {
   public final Function1<Integer, Unit> onSelectionChange;
   public final int index;

   public SelectIndexAction(int index, Function1 onSelectionChange) {
      super(0);
      this.onSelectionChange = onSelectionChange;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Integer boxedIndex = this.index;
      this.onSelectionChange.invoke(boxedIndex);
      return Unit.INSTANCE;
   }
}
