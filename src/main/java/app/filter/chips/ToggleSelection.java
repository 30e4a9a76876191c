/*
 * Click action for a selectable chip that flips a shared BooleanRef and reports the new value to
 * the selection callback.
 */
package app.filter.chips;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleSelection extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onSelectedChange;
    public final BooleanRef $selectedState;

    public ToggleSelection(BooleanRef selectedState, Function1<? super Boolean, Unit> onSelectedChange) {
        super(0);
        this.$selectedState = selectedState;
        this.$onSelectedChange = (Function1<Boolean, Unit>) onSelectedChange;
    }

    @Override
    public final Object invoke() {
        // The ref is updated before the callback runs: false becomes true and onSelectedChange
        // receives true, and a second call flips it back to false.
        boolean toggled = !this.$selectedState.element;
        this.$selectedState.element = toggled;
        this.$onSelectedChange.invoke(Boolean.valueOf(toggled));
        return kotlin.Unit.INSTANCE;
    }
}
