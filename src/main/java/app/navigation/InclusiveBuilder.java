package app.navigation;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless lambda that only sets the a flag (saveState, which TabNavOptionsBuilder restores)
 * on the PopUpToBuilder it receives.
 */
public final class InclusiveBuilder extends Lambda implements Function1 {
    public static final InclusiveBuilder instance = new InclusiveBuilder();

    public InclusiveBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.setSaveState(true);
        return Unit.INSTANCE;
    }
}
