/*
 * Handles a pick in the maximum dropdown of a range field. It writes the chosen value into a Ref
 * cell that MinChangeHandler also reads, and reports a RangeSelection made from the current
 * minimum and the new maximum. Both are sent to the owner's onValueChanged under the owner's tag.
 */
package app.search.ui2;

import app.filter.selection.RangeSelection;
import app.filter.selection.RangeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ui.dropdown.SmgDropdown;

public final class MaxChangeHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef<Float> maxRef;
    public final RangeSearchField owner;
    public final Ref.ObjectRef<Float> minRef;

    public MaxChangeHandler(Ref.ObjectRef<Float> maxRef, RangeSearchField rangeSearchField, Ref.ObjectRef<Float> minRef) {
        super(1);
        this.maxRef = maxRef;
        this.owner = rangeSearchField;
        this.minRef = minRef;
    }

    @Override
    public final Object invoke(Object obj) {
        SmgDropdown.NumericEntry it = (SmgDropdown.NumericEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The shared cell is written first, so a later minimum pick in the same composition pairs
        // with this maximum. A placeholder entry carries null, which reports no upper bound.
        this.maxRef.element = it.getValue();
        this.owner.onValueChanged.invoke(this.owner.tag, new RangeState(new RangeSelection(this.minRef.element, this.maxRef.element)));
        return Unit.INSTANCE;
    }
}
