/*
 * Opens a link string from the detail screen. Before opening it, it records a CallType.Link call
 * event and marks the listing as contacted.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracking.CallType;

import kotlin.Unit;

public final class StringEnterLambda extends Lambda implements Function1 {
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;

    public StringEnterLambda(DetailNavigator detailNavigator, DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CallType.Link type = CallType.Link.INSTANCE;
        DetailViewModel detailViewModel = this.viewModel;
        // Here the event comes before setContacted, while the phone handlers call setContacted
        // first.
        detailViewModel.onCallClicked(type);
        detailViewModel.setContacted();
        this.navigator.openLink(it);
        return Unit.INSTANCE;
    }
}
