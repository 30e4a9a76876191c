/*
 * Three area units, All, Km2 and M2, each with a label matching its upper-case serial name from
 * AreaUnitSerializerFactory. The companion casts and returns the serializer held in
 * serializerLazy.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum AreaUnit {
    All("ALL"),
    Km2("KM2"),
    M2("M2");

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerLazy = h1.m0_2.a(LazyThreadSafetyMode.PUBLICATION, AreaUnitSerializerFactory.INSTANCE);

    /**
     * Same text as the serial name; for example, Km2 carries KM2.
     */
    public final String label;

    AreaUnit(String str) {
        this.label = str;
    }

    public static final class Companion {
        public final KSerializer<AreaUnit> serializer() {
            return (KSerializer<AreaUnit>) (KSerializer) AreaUnit.serializerLazy.getValue();
        }
    }
}
