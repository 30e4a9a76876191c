package app.consent.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
