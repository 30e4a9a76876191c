/*
 * Handles a click on one number in the contact list. It marks the listing as contacted, opens the
 * number as a link and records a ContactList call event. Last, it launches a coroutine on the
 * given scope that runs ContactBottomSheetInnerContinuation with the sheet state.
 */
package detail.presentation;

import app.ui2.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import listing.detail.items.ContactPhoneItem;
import androidx.compose.material3.SheetState;
import tracking.CallType;

import kotlin.Unit;

public final class ContactClickLambda extends Lambda implements Function0 {
    public final ContactPhoneItem item;
    public final DetailNavigator navigator;
    public final SheetState sheetState;
    public final CoroutineScope scope;
    public final DetailViewModel viewModel;

    public ContactClickLambda(DetailViewModel detailViewModel, DetailNavigator detailNavigator, ContactPhoneItem contactPhoneItem, CoroutineScope detailScope, SheetState modalSheetState) {
        super(0);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
        this.item = contactPhoneItem;
        this.scope = detailScope;
        this.sheetState = modalSheetState;
    }

    @Override
    public final Object invoke() {
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.setContacted();
        this.navigator.openLink(this.item.number);
        detailViewModel.onCallClicked(CallType.ContactList.INSTANCE);
        // Launched last and not awaited, so the sheet work starts only after the link has been
        // handed to the navigator.
        CoroutineBuilders.launch$default(this.scope, null, null, (scope, cont) -> new ContactBottomSheetInnerContinuation(this.sheetState).invoke((kotlin.coroutines.Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
