/*
 * A serializable sort direction whose serializer is built lazily on first request. The static
 * block runs after the enum constants are created, and it defers building the serializer until
 * Companion.serializer is first called.
 */
package listing;

import h1.m0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

@Serializable
public enum SortDirection {
    Asc,
    Desc;
    public static final SortDirection.Companion Companion;
    public static final Lazy<KSerializer<Object>> serializerLazy;

    static {
        SortDirection.Companion companion = new SortDirection.Companion();
        Companion = companion;
        // PUBLICATION mode lets concurrent first calls each run the provider, but only the first
        // value stored is returned from then on.
        serializerLazy = m0_2.a(LazyThreadSafetyMode.PUBLICATION, SortDirectionSerializerProvider.INSTANCE);
    }

    public static final class Companion {
        public final KSerializer<SortDirection> serializer() {
            // The lazy holds KSerializer<Object>, so the value is cast to the SortDirection type
            // here.
            return (KSerializer<SortDirection>) (KSerializer) SortDirection.serializerLazy.getValue();
        }
    }
}
