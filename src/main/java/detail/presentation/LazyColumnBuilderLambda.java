/*
 * Content builder for the contact phone LazyColumn; it registers one lazy item per entry of the
 * captured state's contactPhones. Keys are left null. Content types come from IndexedItemLambda
 * with NullItemLambda, so every index has a null type. Each item is drawn by
 * ItemListContentComposable wrapped in a ComposableLambda.
 */
package detail.presentation;

import app.ui2.DetailScope;
import cx.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import lazy.LazyListScope;
import listing.detail.items.ContactPhoneItem;
import listing.detail.items.DetailState;
import material.ModalSheetState;
import runtime.ComposableLambda;

import java.util.List;

import lang.Unit;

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
        // The same list object goes to both the content-type and content lambdas, so their indices
        // line up; an empty list registers no items.
        List<ContactPhoneItem> list = this.uiState.contactPhones;
        LazyColumn.items(list.size(), null, new IndexedItemLambda(list, NullItemLambda.instance), new ComposableLambda(-632812321, new ItemListContentComposable(list, this.viewModel, this.navigator, this.scope, this.sheetState), true));
        return Unit.INSTANCE;
    }
}
