/*
 * Stateless function that returns a ListingTier's value field. One shared INSTANCE is enough since
 * it holds no state, and a null tier fails the "it" check before the field is read.
 */
package app.search.tracking;

import app.listing.options.ListingTier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueSelectorLambda extends Lambda implements Function1 {
    public static final ValueSelectorLambda INSTANCE = new ValueSelectorLambda();

    public ValueSelectorLambda() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object value) {
        ListingTier listingTier = (ListingTier) value;
        Intrinsics.checkNotNullParameter(listingTier, "it");
        return listingTier.value;
    }
}
