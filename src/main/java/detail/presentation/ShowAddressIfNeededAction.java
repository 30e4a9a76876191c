/*
 * No-argument action that reads the current Translation from the view model's listing LiveData.
 * Depending on its status, it may start a TranslationToggler coroutine in the scope from p_2.k.
 */
package detail.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import listing.detail.items.Translation;

import kotlin.Unit;

public final class ShowAddressIfNeededAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailViewModel viewModel;

    public ShowAddressIfNeededAction(DetailViewModel detailViewModel) {
        super(0);
        this.viewModel = detailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i;
        DetailViewModel detailViewModel = this.viewModel;
        Translation translation = (Translation) detailViewModel.getListingLiveData().getValue();
        // A missing Translation counts as status 0, so the toggle still launches. For example,
        // after AddressListCollector publishes status 3, it launches as well.
        if (translation != null) {
            i = translation.status;
        } else {
            i = 0;
        }
        // Status 1 skips the toggle entirely; every other status starts a TranslationToggler via
        // launch.
        if (i != 1) {
            kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(detailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new TranslationToggler(detailViewModel).toggle((kotlin.coroutines.Continuation) cont));
        }
        return Unit.INSTANCE;
    }
}
