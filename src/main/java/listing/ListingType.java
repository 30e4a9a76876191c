/*
 * Serializable enum with four listing types. Its kotlinx serializer is made by
 * ListingTypeSerializerFactory, which m0_2.a receives along with PUBLICATION mode to produce the
 * cached Lazy; the companion's serializer() reads that Lazy and casts the value.
 */
package listing;

import h1.m0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

@Serializable
public enum ListingType {
    PREMIUM,
    TOP,
    STANDARD,
    BASIC;

    public static final ListingTypeCompanion Companion = new ListingTypeCompanion();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = m0_2.a(LazyThreadSafetyMode.PUBLICATION, ListingTypeSerializerFactory.INSTANCE);

    public static final class ListingTypeCompanion {
        public final KSerializer<ListingType> serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
