/*
 * One-argument callback that TextSelectionRow remembers per row and passes to LabelText. Together
 * with SelectIndexAction on the RadioButton, it makes the label and the button report the same
 * index to onSelectionChange.
 */
package app.radio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectIndexClick extends Lambda implements Function1 {
   public final Function1<Integer, Unit> onSelectionChange;
   public final int index;

   public SelectIndexClick(int index, Function1 onSelectionChange) {
      super(1);
      this.onSelectionChange = onSelectionChange;
      this.index = index;
   }

   // The clicked value is ignored; the row's own index is reported.
   @Override
   public final Object invoke(Object clicked) {
      Integer boxedIndex = this.index;
      this.onSelectionChange.invoke(boxedIndex);
      return Unit.INSTANCE;
   }
}
