/*
 * Row callback that SegmentedButtonRow creates for each item. It writes the row's index unboxed
 * into the list's MutableIntState, which the list reads while composing. It then reports the
 * button and the index read back from that state to onSelectedButtonChange.
 */
package app.radio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

public final class IntButtonSelectionHandler extends Lambda implements Function1 {
   public final Function2 onSelectedButtonChange;
   public final RadioButtons.Labeled button;
   public final MutableIntState selection;

   public IntButtonSelectionHandler(Function2 onSelectedButtonChange, RadioButtons.Labeled button, MutableIntState selection) {
      super(1);
      this.onSelectedButtonChange = onSelectedButtonChange;
      this.button = button;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object index) {
      int selectedIndex = ((Number) index).intValue();
      MutableIntState state = this.selection;
      state.setIntValue(selectedIndex);
      // The index is boxed only here, because Function2 takes objects.
      Integer currentIndex = state.getIntValue();
      this.onSelectedButtonChange.invoke(this.button, currentIndex);
      return Unit.INSTANCE;
   }
}
