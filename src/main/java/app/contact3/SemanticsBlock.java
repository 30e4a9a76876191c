/*
 * Semantics block that attaches the layout's Measurer to the semantics of the constraint layout
 * node; ContactItemKt builds it with the same Measurer it remembers for measuring.
 */
package app.contact3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class SemanticsBlock extends Lambda implements Function1 {

    public final Measurer $state;

    public SemanticsBlock(Measurer $state) {
        super(1);
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((SemanticsPropertyReceiver) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // Registers the captured Measurer as the design info provider on the receiver; a null
        // receiver throws first.
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.$state);
    }
}
