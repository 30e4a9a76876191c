/*
 * One-argument function object that takes a vendor id string and opens that vendor's details in
 * the owning VendorListFragment under the "general" tag, returning Unit.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VendorConsentLambda extends Lambda implements Function1 {
    public final VendorListFragment owner;

    public VendorConsentLambda(VendorListFragment vendorListFragment) {
        super(1);
        this.owner = vendorListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String vendorId = (String) value;
        // A null id fails this check with an exception before any details open.
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        VendorListFragment.VendorListBinding vendorListBinding = VendorListFragment.vendorListBinding;
        this.owner.openVendorDetails(vendorId, "general");
        return Unit.INSTANCE;
    }
}
