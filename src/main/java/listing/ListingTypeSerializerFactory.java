/*
 * Zero-arity lambda whose invoke hands b2_2.g four things: ListingType's serial name, its
 * values(), the serial names in the same declaration order, and four null annotation slots, one
 * per constant. Adding a constant means extending both arrays.
 */
package listing;

import sdk.util.b2_2;

import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class ListingTypeSerializerFactory extends Lambda implements Function0 {
    public static final ListingTypeSerializerFactory INSTANCE = new ListingTypeSerializerFactory();

    public ListingTypeSerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return b2_2.g("group.swissmarketplace.core.model.listing.ListingType", ListingType.values(), new String[]{"PREMIUM", "TOP", "STANDARD", "BASIC"}, new Annotation[][]{null, null, null, null});
    }
}
