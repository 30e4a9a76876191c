/*
 * Semantics block that PropertyCard attaches to its constraint-layout modifier: when invoked on a
 * SemanticsPropertyReceiver, it hands the stored Measurer to setDesignInfoProvider and returns
 * Unit.
 */
package app.survey;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplySemanticsBlock extends Lambda implements Function1 {



    /**
     * The Measurer that PropertyCard remembers across recompositions; the same instance also goes
     * to rememberRemeasurer there.
     */
    public final androidx.constraintlayout.compose.Measurer semanticsState;



    public ApplySemanticsBlock(androidx.constraintlayout.compose.Measurer measurer) {

        super(1);



        this.semanticsState = measurer;

    }



    @Override

    public final Object invoke(Object obj) {

        SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;

        // A null receiver throws NullPointerException here, before setDesignInfoProvider is
        // reached.
        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");

        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semanticsReceiver, this.semanticsState);

        return Unit.INSTANCE;

    }

}
