/*
 * Takes a card and only checks it: the cast requires a SearchAlertCardItem and the check rejects
 * null, after which it returns Unit.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;

public final class ViewModelNoopLambda extends Lambda implements Function1 {
    public final SearchAlertViewModel viewModel;

    public ViewModelNoopLambda(SearchAlertViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SearchAlertCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
