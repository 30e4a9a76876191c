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
        detailViewModel.getClass();
        // Each call hands a fresh OpenShareClickedAction, bound to the view model, to wz.f_2.b and
        // returns only Unit.
        wz.f_2.b(androidx.appcompat.widget.p_2.k(detailViewModel), null, null, (scope, cont) -> new OpenShareClickedAction(detailViewModel).run((kotlin.coroutines.Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
