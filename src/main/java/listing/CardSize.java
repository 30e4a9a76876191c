/*
 * Serializable enum with three size constants. Its kotlinx serializer is made by
 * CardSizeSerializerFactory, which m0_2.a receives along with LazyThreadSafetyMode.PUBLICATION to
 * produce the cached Lazy; the companion's serializer() reads that Lazy and casts its value.
 */
package listing;

import h1.m0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

@Serializable
public enum CardSize {
    L,
    M,
    S;

    public static final CardSizeCompanion Companion = new CardSizeCompanion();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = m0_2.a(LazyThreadSafetyMode.PUBLICATION, CardSizeSerializerFactory.INSTANCE);

    public static final class CardSizeCompanion {
        public final KSerializer<CardSize> serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
