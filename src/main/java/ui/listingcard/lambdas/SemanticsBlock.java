/*
 * Semantics block that attaches the stored Measurer to the SemanticsScope it receives, through
 * MeasurerSemantics.attach, and returns Unit.
 */
package ui.listingcard.lambdas;

import constraint.Measurer;
import constraint.MeasurerSemantics;

import core.Unit;

import cx.Function1;

import internal.Intrinsics;
import internal.Lambda;

import semantics.SemanticsScope;

public final class SemanticsBlock extends Lambda implements Function1 {
    public final Measurer semantics;

    public SemanticsBlock(Measurer measurer) {
        super(1);
        this.semantics = measurer;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope scope = (SemanticsScope) obj;
        Intrinsics.h(scope, "$this$semantics");
        // The same Measurer object is attached on every invocation; the block holds no other
        // state.
        MeasurerSemantics.attach(scope, this.semantics);
        return Unit.INSTANCE;
    }
}
