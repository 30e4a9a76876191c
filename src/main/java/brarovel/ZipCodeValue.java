/*
 * Placeholder value function for {{zip}}: returns the postal code from the listing's address, or
 * an empty string when it is null, so the token simply vanishes.
 */
package brarovel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listing.SmgListing;

public final class ZipCodeValue extends Lambda implements Function1 {
    public static final ZipCodeValue INSTANCE = new ZipCodeValue();

    public ZipCodeValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        SmgListing input = (SmgListing) value;
        Intrinsics.checkNotNullParameter(input, "input");
        String str = input.listing.address.postalCode;
        return str == null ? "" : str;
    }
}
