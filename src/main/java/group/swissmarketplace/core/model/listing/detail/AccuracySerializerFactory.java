/*
 * Creates the Accuracy serializer by pairing values() with names by position: High with HIGH, Low
 * with LOW, Medium with MEDIUM and Min with MIN. Reordering either the constants or the array
 * changes which constant each name decodes to.
 */
package group.swissmarketplace.core.model.listing.detail;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumsKt;

public final class AccuracySerializerFactory extends Lambda implements Function0 {
    public static final AccuracySerializerFactory INSTANCE = new AccuracySerializerFactory();

    public AccuracySerializerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("group.swissmarketplace.core.model.listing.detail.Accuracy", Accuracy.values(), new String[]{"HIGH", "LOW", "MEDIUM", "MIN"}, new Annotation[][]{null, null, null, null});
    }
}
