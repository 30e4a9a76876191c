/*
 * Handles selection of a ContactPhoneItem. It marks the listing as contacted, records a call event
 * whose type follows the item's isMobile flag, then asks the navigator to open the item's number
 * as a link.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import listing.detail.items.ContactPhoneItem;
import tracking.CallType;

import kotlin.Unit;

public final class ItemSelectedLambda extends Lambda implements Function1 {
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;

    public ItemSelectedLambda(DetailNavigator detailNavigator, DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        ContactPhoneItem it = (ContactPhoneItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.setContacted();
        boolean isMobile = it.isMobile;
        CallType type;
        // true gives CallType.Mobile and false gives CallType.Landline.
        if (isMobile) {
            type = CallType.Mobile.INSTANCE;
        } else {
            if (isMobile) {
                throw new NoWhenBranchMatchedException();
            }
            type = CallType.Landline.INSTANCE;
        }
        // The call event is recorded before the link is opened.
        detailViewModel.onCallClicked(type);
        this.navigator.openLink(it.number);
        return Unit.INSTANCE;
    }
}
