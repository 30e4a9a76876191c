/*
 * Handles a selected id. It launches ViewModelWorkContinuation on the DetailScope taken from the
 * view model, then asks the navigator to open the contact for that id.
 */
package detail.presentation;

import app.ui2.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectionLambda extends Lambda implements Function1 {
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;

    public SelectionLambda(DetailNavigator detailNavigator, DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String id2 = (String) obj;
        // A null id throws here, before anything is launched.
        Intrinsics.checkNotNullParameter(id2, "it");
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.getClass();
        // Not awaited, so openContact runs right after the coroutine is started.
        CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(detailViewModel), null, null, new ViewModelWorkContinuation(detailViewModel, null), 3);
        this.navigator.openContact(id2);
        return Unit.INSTANCE;
    }
}
