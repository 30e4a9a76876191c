/*
 * Zero-arity lambda whose invoke passes OfferType's serial name, its values(), the names BUY and
 * RENT, and two null annotation slots to b2_2.g. The serialized form therefore uses constant
 * names, not apiValue.
 */
package listing;

import sdk.util.b2_2;

import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class OfferTypeSerializerFactory extends Lambda implements Function0 {
    public static final OfferTypeSerializerFactory INSTANCE = new OfferTypeSerializerFactory();

    public OfferTypeSerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return b2_2.g("group.swissmarketplace.core.model.listing.OfferType", OfferType.values(), new String[]{"BUY", "RENT"}, new Annotation[][]{null, null});
    }
}
