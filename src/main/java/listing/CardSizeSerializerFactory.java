/*
 * Zero-arity lambda whose invoke passes four things to b2_2.g: CardSize's serial name, its
 * values(), the serial names L, M and S in declaration order, and one null annotation slot per
 * constant. The names must stay in the same order as values().
 */
package listing;

import sdk.util.b2_2;

import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class CardSizeSerializerFactory extends Lambda implements Function0 {
    public static final CardSizeSerializerFactory INSTANCE = new CardSizeSerializerFactory();

    public CardSizeSerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return b2_2.g("group.swissmarketplace.core.model.listing.CardSize", CardSize.values(), new String[]{"L", "M", "S"}, new Annotation[][]{null, null, null});
    }
}
