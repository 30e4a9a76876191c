package app.filter.chips;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import dx.y_2;

import kotlin.jvm.functions.Function0;

import ow.a0_2;
import kotlin.Unit;

/**
 * The click action of a selectable chip.
 */
public final class ToggleSelection extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onSelectedChange;
    public final y_2 $selectedState;

    public ToggleSelection(y_2 selectedState, Function1<? super Boolean, Unit> onSelectedChange) {
        super(0);
        this.$selectedState = selectedState;
        this.$onSelectedChange = (Function1<Boolean, Unit>) onSelectedChange;
    }

    @Override
    public final Object invoke() {
        // The holder is flipped before notifying, so the callback receives the new value. Repeated
        // clicks alternate true and false.
        boolean toggled = !this.$selectedState.a;
        this.$selectedState.a = toggled;
        this.$onSelectedChange.invoke(Boolean.valueOf(toggled));
        return kotlin.Unit.INSTANCE;
    }
}
