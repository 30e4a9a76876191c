/*
 * Toggles the favourite state. When the current state is not a favourite, it first writes a copy
 * of the state with the third copy argument set to true. It then always calls the view model's
 * toggleFavourite.
 */
package detail.presentation;

import app.ui2.CoroutineBuilders;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import listing.detail.items.DetailState;

import kotlin.Unit;

public final class LoadingToggleLambda extends Lambda implements Function0 {
    public final DetailViewModel viewModel;

    public LoadingToggleLambda(DetailViewModel detailViewModel) {
        super(0);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invoke() {
        DetailViewModel detailViewModel = this.viewModel;
        MutableStateFlow<DetailState> stateStore = detailViewModel.uiState;
        // favorite is true when the current state is not yet a favourite, that is, when this click
        // adds it.
        boolean favorite = !stateStore.getValue().isFavourite;
        if (favorite) {
            // Written before toggleFavourite, so the flow already carries this value when that
            // call begins.
            stateStore.setValue(DetailState.copy(stateStore.getValue(), false, false, true, null, null, null, null, null, null, null, null, null, false, 8187));
        }
        detailViewModel.toggleFavourite();
        return Unit.INSTANCE;
    }
}
