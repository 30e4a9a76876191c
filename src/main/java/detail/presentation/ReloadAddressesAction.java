/*
 * No-argument action bound to one DetailViewModel. Each invoke starts a coroutine in the scope
 * from p_2.k for that view model and does not wait for it to finish.
 */
package detail.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReloadAddressesAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailViewModel viewModel;

    public ReloadAddressesAction(DetailViewModel detailViewModel) {
        super(0);
        this.viewModel = detailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DetailViewModel detailViewModel = this.viewModel;
        // getClass() only forces a NullPointerException if the view model is null, before anything
        // is launched.
        detailViewModel.getClass();
        // Each call hands a fresh OpenShareClickedAction, bound to the view model, to launch and
        // returns only Unit.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(detailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new OpenShareClickedAction(detailViewModel).run((kotlin.coroutines.Continuation) cont));
        return Unit.INSTANCE;
    }
}
