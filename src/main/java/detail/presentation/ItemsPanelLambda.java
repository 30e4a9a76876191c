/*
 * Click handler for the phone contact action; it decides from the contactPhones list in the
 * captured DetailState. With exactly one phone, it marks the listing as contacted and opens that
 * number directly. Otherwise, it launches a coroutine on the given scope that runs
 * DetailScreenEffect with the sheet state.
 */
package detail.presentation;

import app.ui2.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import listing.detail.items.DetailState;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import collections.CollectionsKt2;

public final class ItemsPanelLambda extends Lambda implements Function0 {
    public final DetailState uiState;
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public ItemsPanelLambda(DetailState detailState, DetailViewModel detailViewModel, DetailNavigator detailNavigator, CoroutineScope detailScope, SheetState modalSheetState) {
        super(0);
        this.uiState = detailState;
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
        this.scope = detailScope;
        this.sheetState = modalSheetState;
    }

    @Override
    public final Object invoke() {
        // a single number is opened directly, several are offered in the bottom sheet
        if (this.uiState.contactPhones.size() == 1) {
            this.viewModel.setContacted();
            // single cannot throw here, since the size was just checked to be 1.
            this.navigator.openLink(CollectionsKt2.single(this.uiState.contactPhones).number);
        } else {
            // Both an empty list and a list of two or more take this branch; the coroutine is not
            // awaited.
            CoroutineBuilders.launch$default(this.scope, null, null, (scope, cont) -> new DetailScreenEffect(this.sheetState).run((kotlin.coroutines.Continuation) cont), 3);
        }
        return Unit.INSTANCE;
    }
}
