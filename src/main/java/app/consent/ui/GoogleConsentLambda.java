/*
 * Takes a vendor id and a consent flag and records that consent on the banner fragment with source
 * "google", mirroring variant 0 of DualArgLambda, which passes "iab".
 */
package app.consent.ui;

import runtime.Intrinsics;
import runtime.Lambda;
import kotlin.jvm.functions.Function2;
import core.Unit;

public final class GoogleConsentLambda extends Lambda implements Function2 {
    public final BannerDialogFragment fragment;

    public GoogleConsentLambda(BannerDialogFragment bannerDialogFragment) {
        super(2);
        this.fragment = bannerDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(str, "id");
        BannerDialogFragment.setVendorConsent(this.fragment, str, booleanValue, "google");
        return Unit.INSTANCE;
    }
}
