/*
 * Share action for a listing id. It launches ShareContinuation on the DetailScope taken from the
 * view model, then asks the navigator to share the listing with that id.
 */
package detail.presentation;

import app.ui2.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringActionLambda extends Lambda implements Function1 {
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;

    public StringActionLambda(DetailNavigator detailNavigator, DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String id2 = (String) obj;
        Intrinsics.checkNotNullParameter(id2, "it");
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.getClass();
        // The coroutine is started before the share navigation and is not awaited.
        CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(detailViewModel), null, null, new ShareContinuation(detailViewModel, null), 3);
        this.navigator.shareListing(id2);
        return Unit.INSTANCE;
    }
}
