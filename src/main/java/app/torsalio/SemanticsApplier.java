package app.torsalio;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

/**
 * Semantics block that hands the receiver and the measurer held since construction to w_2.a.
 */
public final class SemanticsApplier extends Lambda implements Function1 {
    public final Measurer semantics;

    public SemanticsApplier(Measurer measurer) {
        super(1);
        this.semantics = measurer;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // A null receiver fails here, before anything is applied.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, this.semantics);
        return Unit.INSTANCE;
    }
}
