package app.survey;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block for the card's constraint layout. It holds the remembered measurer, the same
 * instance PropertyCard hands to rememberMeasurePolicy.
 */
public final class ApplySemanticsBlock extends Lambda implements Function1 {



    public final x3.u_2 semanticsState;



    public ApplySemanticsBlock(x3.u_2 measurer) {

        super(1);



        this.semanticsState = measurer;

    }



    @Override

    public final Object invoke(Object obj) {

        SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;

        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");

        x3.w_2.a(semanticsReceiver, this.semanticsState);

        return Unit.INSTANCE;

    }

}
