package constraint;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called when a ConstraintLayout's helpers change: flips the remeasure state, so the layout
 * measures again, and marks the constraint set dirty so it is applied anew.
 */
public final class RemeasureTrigger implements Function0<Unit> {
    private final MutableState<Boolean> remeasureRequesterState;
    private final ConstraintSetForInlineDsl constraintSet;

    public RemeasureTrigger(MutableState<Boolean> remeasureRequesterState, ConstraintSetForInlineDsl constraintSet) {
        this.remeasureRequesterState = remeasureRequesterState;
        this.constraintSet = constraintSet;
    }

    @Override
    public Unit invoke() {
        remeasureRequesterState.setValue(!remeasureRequesterState.getValue());
        constraintSet.setKnownDirty(true);
        return Unit.INSTANCE;
    }
}
