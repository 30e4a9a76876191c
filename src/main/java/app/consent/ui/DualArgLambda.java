/*
 * Two-argument callback whose behaviour is chosen by variant: 0 records a vendor consent on a
 * BannerDialogFragment with source "iab", and any other value toggles zoom gestures on a
 * GoogleMap.
 */
package app.consent.ui;

import com.google.android.gms.maps.GoogleMap;

import runtime.Intrinsics;
import runtime.Lambda;
import mapoverlays.MapStyleBuilder;
import kotlin.jvm.functions.Function2;
import core.Unit;

public final class DualArgLambda extends Lambda implements Function2 {
    public final int variant;
    public final Object target;

    public DualArgLambda(Object o, int i) {
        super(2);
        this.variant = i;
        this.target = o;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The target is cast inside each branch, so the variant and the target's type must be
        // paired correctly at construction or the cast throws.
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                boolean consent = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(str, "id");
                BannerDialogFragment.setVendorConsent((BannerDialogFragment) this.target, str, consent, "iab");
                return Unit.INSTANCE;
            }
            default:
                // The builder argument is only null-checked and otherwise unused; e.g. variant 1
                // invoked with (builder, false) disables zoom gestures on the target map.
                MapStyleBuilder mapStyleBuilder = (MapStyleBuilder) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(mapStyleBuilder, "$this$set");
                ((GoogleMap) this.target).getUiSettings().setZoomGesturesEnabled(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
