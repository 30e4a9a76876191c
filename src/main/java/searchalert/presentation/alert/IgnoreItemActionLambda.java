/*
 * Card callback that accepts a SearchAlertCardItem and does nothing else; a null argument fails
 * the not-null check and an argument of another type fails the cast.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;

public final class IgnoreItemActionLambda extends Lambda implements Function1 {
    public static final IgnoreItemActionLambda INSTANCE = new IgnoreItemActionLambda();

    public IgnoreItemActionLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SearchAlertCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
