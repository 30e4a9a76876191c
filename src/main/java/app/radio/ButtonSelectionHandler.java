/*
 * Row callback that SingleChoiceSegmentedButtons creates for each item. Given a row's index, it
 * stores the index in the list's shared MutableState. The list reads that state while composing,
 * so the write recomposes it with the new choice. The handler then reports the button and the
 * index to onSelectedButtonChange.
 */
package app.radio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ButtonSelectionHandler extends Lambda implements Function1 {
   public final Function2 onSelectedButtonChange;
   public final RadioButtons.Labeled button;
   public final MutableState selection;

   public ButtonSelectionHandler(Function2 onSelectedButtonChange, RadioButtons.Labeled button, MutableState selection) {
      super(1);
      this.onSelectedButtonChange = onSelectedButtonChange;
      this.button = button;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object index) {
      Integer selectedIndex = ((Number) index).intValue();
      MutableState state = this.selection;
      state.setValue(selectedIndex);
      // The value passed to the callback is read back from the state after the write, e.g. index 2
      // reports 2.
      Integer currentIndex = ((Number) state.getValue()).intValue();
      this.onSelectedButtonChange.invoke(this.button, currentIndex);
      return Unit.INSTANCE;
   }
}
