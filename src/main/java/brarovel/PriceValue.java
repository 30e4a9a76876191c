/*
 * Placeholder value function for {{price}}: asks OfferPriceResolver for the total price of the
 * listing's offer type and renders it as a decimal string, e.g. 1500 becomes "1500".
 */
package brarovel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listing.SmgListing;
import app.config2.OfferPriceResolver;

public final class PriceValue extends Lambda implements Function1 {
    public static final PriceValue INSTANCE = new PriceValue();

    public PriceValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        SmgListing input = (SmgListing) value;
        Intrinsics.checkNotNullParameter(input, "input");
        Long totalPrice = new OfferPriceResolver(input.listing.prices).getTotalPrice(input.listing.offerType);
        if (totalPrice != null) {
            String string = totalPrice.toString();
            if (string != null) {
                return string;
            }
        }
        // A listing with no total price yields "0" rather than an empty string.
        return "0";
    }
}
