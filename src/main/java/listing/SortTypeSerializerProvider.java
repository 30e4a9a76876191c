/*
 * Supplies SortType's serializer by passing its serial name, all eight constants and their wire
 * names to b2_2.g.
 */
package listing;

import sdk.util.b2_2;

import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SortTypeSerializerProvider extends Lambda implements Function0 {
    public static final SortTypeSerializerProvider INSTANCE = new SortTypeSerializerProvider();

    public SortTypeSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The eight names and eight null annotation slots line up by index with values(). For
        // example, PurchasePrice at index 1 maps to "purchasePrice" and Random at index 7 to
        // "random".
        return b2_2.g("group.swissmarketplace.core.model.listing.SortType", SortType.values(), new String[]{"place", "purchasePrice", "monthlyRent", "numberOfRooms", "listingType", "dateCreated", "exclusive", "random"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null});
    }
}
