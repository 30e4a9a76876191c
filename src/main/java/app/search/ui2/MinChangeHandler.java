/*
 * Handles a pick in the minimum dropdown of a range field. It writes the chosen value into a Ref
 * cell that MaxChangeHandler also reads, and reports a RangeSelection made from the new minimum
 * and the current maximum. Both are sent to the owner's onValueChanged under the owner's tag.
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

public final class MinChangeHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef<Float> minRef;
    public final RangeSearchField owner;
    public final Ref.ObjectRef<Float> maxRef;

    public MinChangeHandler(Ref.ObjectRef<Float> minRef, RangeSearchField rangeSearchField, Ref.ObjectRef<Float> maxRef) {
        super(1);
        this.minRef = minRef;
        this.owner = rangeSearchField;
        this.maxRef = maxRef;
    }

    @Override
    public final Object invoke(Object obj) {
        SmgDropdown.NumericEntry it = (SmgDropdown.NumericEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The shared cell is written first, so a later maximum pick pairs with this minimum. A
        // placeholder entry carries null, which reports no lower bound.
        this.minRef.element = it.getValue();
        this.owner.onValueChanged.invoke(this.owner.tag, new RangeState(new RangeSelection(this.minRef.element, this.maxRef.element)));
        return Unit.INSTANCE;
    }
}
