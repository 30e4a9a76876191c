/*
 * Factory for the placeholder map, run once by PlaceholderResolver's lazy field; Kotlin's mapOf
 * keeps insertion order, so tokens are replaced in the order zip, city, listing id, price.
 */
package brarovel;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderValues extends Lambda implements Function0 {
    public static final PlaceholderValues INSTANCE = new PlaceholderValues();

    public PlaceholderValues() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MapsKt.mapOf(new Pair<>("{{zip}}", ZipCodeValue.INSTANCE), new Pair<>("{{city}}", CityValue.INSTANCE),
                new Pair<>("{{listing_id}}", ListingIdValue.INSTANCE), new Pair<>("{{price}}", PriceValue.INSTANCE));
    }
}
