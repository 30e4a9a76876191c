/*
 * Four accuracy levels, serialized under upper-case names such as HIGH. The companion returns the
 * serializer held in serializerLazy, whose initializer is AccuracySerializerFactory.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum Accuracy {
    High,
    Low,
    Medium,
    Min;

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerLazy = h1.m0_2.a(LazyThreadSafetyMode.PUBLICATION, AccuracySerializerFactory.INSTANCE);

    private Accuracy() {
    }

    public static final class Companion {
        public final KSerializer<Accuracy> serializer() {
            return (KSerializer<Accuracy>) (KSerializer) Accuracy.serializerLazy.getValue();
        }
    }
}
