/*
 * Lists three gender values and exposes a kotlinx.serialization serializer for them through
 * GenderCompanion. The companion reads a Lazy built from GenderDescriptor, so the serializer is
 * created once and then reused.
 */
package group.swissmarketplace.core.model.listing.detail;

import sdk.util.b2_2;

import h1.m0_2;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

@kotlinx.serialization.Serializable
public enum Gender {
    Female,
    Male,
    Other;

    public static final GenderCompanion Companion = new GenderCompanion();
    public static final Lazy<kotlinx.serialization.KSerializer<Object>> cachedSerializer = m0_2.a(kotlin.LazyThreadSafetyMode.PUBLICATION, GenderDescriptor.instance);

    public static final class GenderCompanion {
        public final kotlinx.serialization.KSerializer<Gender> serializer() {
            return (kotlinx.serialization.KSerializer) Gender.cachedSerializer.getValue();
        }
    }

    public static final class GenderDescriptor extends kotlin.jvm.internal.Lambda implements Function0 {
        public static final GenderDescriptor instance = new GenderDescriptor();

        public GenderDescriptor() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The names array matches values() by position, so Male and "MALE" both sit at
            // position 1. Each constant has a null annotation slot.
            return b2_2.g("group.swissmarketplace.core.model.listing.detail.Gender", Gender.values(), new String[]{"FEMALE", "MALE", "OTHER"}, new Annotation[][]{null, null, null});
        }
    }
}
