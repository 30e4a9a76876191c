/*
 * A serializable enum of sort keys whose serializer is created lazily on first use, in the same
 * way as SortDirection.
 */
package listing;

import h1.m0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

@Serializable
public enum SortType {
    Place,
    PurchasePrice,
    MonthlyRent,
    NumberOfRooms,
    ListingType,
    DateCreated,
    Exclusive,
    Random;
    public static final SortType.Companion Companion;
    public static final Lazy<KSerializer<Object>> serializerLazy;

    static {
        SortType.Companion companion = new SortType.Companion();
        Companion = companion;
        // PUBLICATION mode lets the provider run more than once under concurrent first access, but
        // only one resulting value is kept and returned.
        serializerLazy = m0_2.a(LazyThreadSafetyMode.PUBLICATION, SortTypeSerializerProvider.INSTANCE);
    }

    public static final class Companion {
        public final KSerializer<SortType> serializer() {
            // The lazy value is typed KSerializer<Object> and is cast to the SortType serializer
            // here.
            return (KSerializer<SortType>) (KSerializer) SortType.serializerLazy.getValue();
        }
    }
}
