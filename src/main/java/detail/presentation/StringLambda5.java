/*
 * Launches ShowErrorContinuation on the DetailScope taken from the view model, then passes the
 * string to the navigator's showError.
 */
package detail.presentation;

import app.ui2.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringLambda5 extends Lambda implements Function1 {
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;

    public StringLambda5(DetailNavigator detailNavigator, DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string throws here, so neither the coroutine nor showError runs.
        Intrinsics.checkNotNullParameter(str, "it");
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.getClass();
        CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(detailViewModel), null, null, new ShowErrorContinuation(detailViewModel, null), 3);
        this.navigator.showError(str);
        return Unit.INSTANCE;
    }
}
