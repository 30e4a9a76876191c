/*
 * Does nothing with the card it receives except check it: the cast requires a SearchAlertCardItem
 * and the check rejects null, and the result is always Unit.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;

public final class IgnoreItemLongClickLambda extends Lambda implements Function1 {
    public static final IgnoreItemLongClickLambda INSTANCE = new IgnoreItemLongClickLambda();

    public IgnoreItemLongClickLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SearchAlertCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
