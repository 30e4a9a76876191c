/*
 * Holds a listing's texts in up to four languages (de, en, fr, it) plus a primary language code,
 * and picks one text for display. The serializer writes and reads these five elements by index.
 * Only primary is required, which is enforced through bit 16 of the decoding mask, and absent
 * language elements decode to null. getLocalizedText chooses the language field named by primary,
 * and localized and current both return its result.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Localization {
    public static final LocalizationCompanion Companion = new LocalizationCompanion();
    /**
     * Each language text may be null, both after the no-argument constructor and when its element
     * is absent during decoding.
     */
    public final L10N de;
    public final L10N en;
    public final L10N fr;
    public final L10N it;
    /**
     * Language code that getLocalizedText compares against de, en, fr and it. Its hashCode is
     * called there, so it must not be null.
     */
    public final String primary;

    public static final class LocalizationCompanion {
        public KSerializer<Localization> serializer() {
            return LocalizationSerializer.INSTANCE;
        }
    }

    /**
     * Serializer singleton built the same way as Listing's. The five descriptor elements fix mask
     * bits 1, 2, 4, 8 and 16, in that order.
     */
    public static final class LocalizationSerializer implements GeneratedSerializer {
        public static final LocalizationSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public LocalizationSerializer() {
        }

        static {
            LocalizationSerializer localizationSerializer = new LocalizationSerializer();
            INSTANCE = localizationSerializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Localization", localizationSerializer, 5);
            desc.addElement("de", true);
            desc.addElement("en", true);
            desc.addElement("fr", true);
            desc.addElement("it", true);
            desc.addElement("primary", false);
            descriptor = desc;
        }

        @Override // serialization.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            Localization localization = (Localization) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(localization, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            LocalizationCompanion companion = Localization.Companion;
            // A language element is omitted when null unless the format encodes defaults; primary
            // is always written.
            if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || localization.de != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 0, L10N.L10NSerializer.INSTANCE, localization.de);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || localization.en != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 1, L10N.L10NSerializer.INSTANCE, localization.en);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || localization.fr != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 2, L10N.L10NSerializer.INSTANCE, localization.fr);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || localization.it != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 3, L10N.L10NSerializer.INSTANCE, localization.it);
            }
            compositeEncoder.encodeStringElement(desc, 4, localization.primary);
            compositeEncoder.endStructure(desc);
        }

        @Override // serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            compositeDecoder.decodeSequentially();
            Object de = null;
            boolean reading = true;
            int mask = 0;
            Object en = null;
            Object fr = null;
            Object it = null;
            String primary = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    de = compositeDecoder.decodeNullableSerializableElement(desc, 0, L10N.L10NSerializer.INSTANCE, de);
                    mask |= 1;
                } else if (index == 1) {
                    en = compositeDecoder.decodeNullableSerializableElement(desc, 1, L10N.L10NSerializer.INSTANCE, en);
                    mask |= 2;
                } else if (index == 2) {
                    fr = compositeDecoder.decodeNullableSerializableElement(desc, 2, L10N.L10NSerializer.INSTANCE, fr);
                    mask |= 4;
                } else if (index == 3) {
                    it = compositeDecoder.decodeNullableSerializableElement(desc, 3, L10N.L10NSerializer.INSTANCE, it);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    primary = compositeDecoder.decodeStringElement(desc, 4);
                    mask |= 16;
                }
            }
            compositeDecoder.endStructure(desc);
            return new Localization(mask, (L10N) de, (L10N) en, (L10N) fr, (L10N) it, primary);
        }

        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // One nullable L10N serializer is reused for all four language elements; primary uses
            // a plain string serializer.
            L10N.L10NSerializer l10nSerializer = L10N.L10NSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(l10nSerializer), BuiltinSerializersKt.getNullable(l10nSerializer), BuiltinSerializersKt.getNullable(l10nSerializer), BuiltinSerializersKt.getNullable(l10nSerializer), StringSerializer.INSTANCE};
        }

        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * No-argument constructor: all texts are null and primary is an empty string, which matches
     * none of the four codes, so getLocalizedText on this instance returns L10N.EMPTY.
     */
    public Localization() {
        this.de = null;
        this.en = null;
        this.fr = null;
        this.it = null;
        this.primary = "";
    }

    /**
     * Decoding constructor: throws the missing-field exception unless bit 16 (primary, index 4) is
     * set. For example, mask 3 (de and en only) fails, while mask 17 keeps de and primary and sets
     * the other texts to null.
     */
    public Localization(int mask, L10N de, L10N en, L10N fr, L10N it, String primary) {
        if (16 != (mask & 16)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 16, LocalizationSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.de = null;
        } else {
            this.de = de;
        }
        if ((mask & 2) == 0) {
            this.en = null;
        } else {
            this.en = en;
        }
        if ((mask & 4) == 0) {
            this.fr = null;
        } else {
            this.fr = fr;
        }
        if ((mask & 8) == 0) {
            this.it = null;
        } else {
            this.it = it;
        }
        this.primary = primary;
    }

    /** ListingDetailLoader's name for getLocalizedText. */
    public final L10N localized() {
        return getLocalizedText();
    }

    /** The detail builder's name for getLocalizedText. */
    public final L10N current() {
        return getLocalizedText();
    }

    // Text in the primary language, falling back to English, then to the empty text
    public final L10N getLocalizedText() {
        L10N l10n = this.en;
        String str = this.primary;
        int iHashCode = str.hashCode();
        if (iHashCode != 3201) {
            if (iHashCode != 3241) {
                if (iHashCode != 3276) {
                    if (iHashCode == 3371 && str.equals("it")) {
                        l10n = this.it;
                    }
                } else if (str.equals("fr")) {
                    l10n = this.fr;
                }
            } else if (str.equals("en")) {
                l10n = this.en;
            }
        } else if (str.equals("de")) {
            l10n = this.de;
        }
        // Reached both when the language field selected above is null and when en is null for an
        // unrecognised primary.
        if (l10n == null) {
            L10N.Companion.getClass();
            l10n = L10N.EMPTY;
        }
        return l10n;
    }

    /**
     * Compares the four texts with null-aware equality, then compares primary.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Localization)) {
            return false;
        }
        Localization localization = (Localization) obj;
        if (!Intrinsics.areEqual(this.de, localization.de)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.en, localization.en)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fr, localization.fr)) {
            return false;
        }
        if (Intrinsics.areEqual(this.it, localization.it)) {
            return Intrinsics.areEqual(this.primary, localization.primary);
        }
        return false;
    }

    /**
     * Builds the hash as a fold with multiplier 31 over de, en, fr, it and then primary, where a
     * null text adds 0. primary is hashed directly, so it must not be null.
     */
    public final int hashCode() {
        L10N l10n = this.de;
        int iHashCode = (l10n == null ? 0 : l10n.hashCode()) * 31;
        L10N l10n2 = this.en;
        int iHashCode2 = (iHashCode + (l10n2 == null ? 0 : l10n2.hashCode())) * 31;
        L10N l10n3 = this.fr;
        int iHashCode3 = (iHashCode2 + (l10n3 == null ? 0 : l10n3.hashCode())) * 31;
        L10N l10n4 = this.it;
        return this.primary.hashCode() + ((iHashCode3 + (l10n4 != null ? l10n4.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Localization(de=");
        sb.append(this.de);
        sb.append(", en=");
        sb.append(this.en);
        sb.append(", fr=");
        sb.append(this.fr);
        sb.append(", it=");
        sb.append(this.it);
        sb.append(", primary=");
        return sb.append(this.primary).append(")").toString();
    }
}
