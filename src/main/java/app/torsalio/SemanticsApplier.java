/*
 * Semantics block that checks the receiving SemanticsPropertyReceiver is non-null. It then passes
 * the receiver, together with the Measurer captured at construction, to w_2.a and returns Unit.
 * Every run uses that same Measurer.
 */
package app.torsalio;

import c3.SemanticsPropertyReceiver;

import cx.Function1;

import dx.Intrinsics;
import dx.Lambda;

import ow.Unit;

import x3.Measurer;
import x3.w_2;

public final class SemanticsApplier extends Lambda implements Function1 {
    public final Measurer semantics;

    public SemanticsApplier(Measurer measurer) {
        super(1);
        this.semantics = measurer;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        w_2.a(semanticsPropertyReceiver, this.semantics);
        return Unit.INSTANCE;
    }
}
