/*
 * Selects a vendor on the banner fragment by id under the "google" source; VendorIabLambda does
 * the same with "iab".
 */
package app.consent.ui;

import cx.Function1;
import runtime.Intrinsics;
import runtime.Lambda;
import core.Unit;

public final class GoogleVendorLambda extends Lambda implements Function1 {
    public final BannerDialogFragment fragment;

    public GoogleVendorLambda(BannerDialogFragment bannerDialogFragment) {
        super(1);
        this.fragment = bannerDialogFragment;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null id throws here, so selectVendor is never reached with null.
        Intrinsics.checkNotNullParameter(str, "vendorId");
        BannerDialogFragment bannerDialogFragment = this.fragment;
        BannerDialogFragment.Companion companion = BannerDialogFragment.companion;
        bannerDialogFragment.selectVendor(str, "google");
        return Unit.INSTANCE;
    }
}
