/*
 * Three-argument content lambda that draws the detail footer. It wires a LoadingToggleLambda and a
 * ReloadAddressesAction for the view model together with the current state and the activity.
 */
package detail.presentation;

import android.app.Activity;

import cx.n_2;

import dx.Intrinsics;
import dx.Lambda;

import listing.detail.items.DetailState;

import ow.Unit;

public final class AddressScreenContent extends Lambda implements n_2 {
    public final DetailState $state;
    public final Activity $this_AddressScreenContent;
    public final DetailViewModel $viewModel;

    public AddressScreenContent(DetailState detailState, Activity activity, DetailViewModel detailViewModel) {
        super(3);
        this.$state = detailState;
        this.$this_AddressScreenContent = activity;
        this.$viewModel = detailViewModel;
    }

    @Override // cx.n_2
    public final Object k(Object obj, Object obj2, Object obj3) {
        a1.w1_2 buttonScope = (a1.w1_2) obj;
        p1.k_2 composer = (p1.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null first argument fails here before any drawing.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Small");
        // The footer is drawn unless the bits of intValue under mask 81 equal exactly 16 and
        // composer.h() is true, in which case composer.E() runs instead. For example, 18 & 81 is
        // 16, so the result depends on h(). 17 & 81 is 17, so the footer is always drawn.
        if ((intValue & 81) != 16 || !composer.h()) {
            DetailScreenKt.DetailFooter(new LoadingToggleLambda(this.$viewModel), new ReloadAddressesAction(this.$viewModel), this.$state, this.$this_AddressScreenContent, composer, 4608);
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
