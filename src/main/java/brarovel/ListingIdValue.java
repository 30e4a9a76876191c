/*
 * Placeholder value function for {{listing_id}}: returns the listing's id unchanged; unlike the
 * city and zip functions, it applies no empty-string default.
 */
package brarovel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listing.SmgListing;

public final class ListingIdValue extends Lambda implements Function1 {
    public static final ListingIdValue INSTANCE = new ListingIdValue();

    public ListingIdValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        SmgListing input = (SmgListing) value;
        Intrinsics.checkNotNullParameter(input, "input");
        return input.listing.listingId;
    }
}
