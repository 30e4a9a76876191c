/*
 * Placeholder value function for {{city}}: reads the locality from the listing's address and
 * returns an empty string when it is null, so the token disappears from the text.
 */
package brarovel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listing.SmgListing;

public final class CityValue extends Lambda implements Function1 {
    public static final CityValue INSTANCE = new CityValue();

    public CityValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        SmgListing input = (SmgListing) value;
        Intrinsics.checkNotNullParameter(input, "input");
        String str = input.listing.address.locality;
        return str == null ? "" : str;
    }
}
