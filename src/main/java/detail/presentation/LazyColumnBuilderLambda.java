package detail.presentation;

import app.ui2.DetailScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListScope;
import listing.detail.items.ContactPhoneItem;
import listing.detail.items.DetailState;
import material.ModalSheetState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Fills the LazyColumn with one row per contact phone.
 */
public final class LazyColumnBuilderLambda extends Lambda implements Function1 {
    public final DetailState uiState;
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;
    public final DetailScope scope;
    public final ModalSheetState sheetState;

    public LazyColumnBuilderLambda(DetailState detailState, DetailViewModel detailViewModel, DetailNavigator detailNavigator, DetailScope detailScope, ModalSheetState modalSheetState) {
        super(1);
        this.uiState = detailState;
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
        this.scope = detailScope;
        this.sheetState = modalSheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List<ContactPhoneItem> list = this.uiState.contactPhones;
        // Count, transform and row content all use the same list, so every index is valid; an
        // empty list adds no rows.
        LazyColumn.items(list.size(), null, new IndexedItemLambda(list, NullItemLambda.instance), (Function4) new ComposableLambdaImpl(-632812321, true, new ItemListContentComposable(list, this.viewModel, this.navigator, this.scope, this.sheetState)));
        return Unit.INSTANCE;
    }
}
