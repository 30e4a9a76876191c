/*
 * Supplies SortDirection's serializer by passing its serial name, its constants and their wire
 * names to b2_2.g. It is the initializer that SortDirection's lazy runs.
 */
package listing;

import sdk.util.b2_2;

import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SortDirectionSerializerProvider extends Lambda implements Function0 {
    public static final SortDirectionSerializerProvider INSTANCE = new SortDirectionSerializerProvider();

    public SortDirectionSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Names and annotation slots line up by index with values(): Asc maps to "asc" and Desc to
        // "desc", with no annotations for either.
        return b2_2.g("group.swissmarketplace.core.model.listing.SortDirection", SortDirection.values(), new String[]{"asc", "desc"}, new Annotation[][]{null, null});
    }
}
