/*
 * Semantics block that registers the constraint layout's Measurer as the design info provider,
 * through ToolingUtilsKt.setDesignInfoProvider. PropertyCard attaches it to the card's
 * aspect-ratio layout, using the same Measurer it remembered for measuring that layout.
 */
package app.listing;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class SemanticsApplier extends Lambda implements Function1 {
    public final Measurer $semantics;

    public SemanticsApplier(Measurer measurer) {
        super(1);
        this.$semantics = measurer;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.$semantics);
        return Unit.INSTANCE;
    }
}
