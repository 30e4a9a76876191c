/*
 * Creates the AreaUnit serializer under the serial name AreaThePriceRefersTo, mapping values() by
 * position to ALL, KM2 and M2, so decoding KM2 yields Km2. Each array needs one entry per
 * constant, in declaration order.
 */
package group.swissmarketplace.core.model.listing.detail;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumsKt;

public final class AreaUnitSerializerFactory extends Lambda implements Function0 {
    public static final AreaUnitSerializerFactory INSTANCE = new AreaUnitSerializerFactory();

    public AreaUnitSerializerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("group.swissmarketplace.core.model.listing.detail.AreaThePriceRefersTo", AreaUnit.values(), new String[]{"ALL", "KM2", "M2"}, new Annotation[][]{null, null, null});
    }
}
