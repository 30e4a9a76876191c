/*
 * Holds a lister's logo URL, names, address, quality-partner flag and profile keyword as an
 * immutable value, with a matching kotlinx.serialization serializer. The serializer's static block
 * registers six optional elements, and serialize writes the non-null properties in index order.
 * deserialize collects elements in any order into a bit mask, which it passes to the mask-taking
 * constructor. Unlike Lister, no element here is required, so input with no elements produces a
 * value whose properties are all null.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ListerBranding {
  /**
   * Companion holder whose serializer() returns the single ListerBrandingSerializer.INSTANCE.
   */
  public static final ListerBranding.ListerBrandingCompanion Companion = new ListerBranding.ListerBrandingCompanion();
  /**
   * All six properties are nullable. Each is null whenever decoded input lacks it, and null ones
   * are omitted when encoding unless the format asks for defaults.
   */
  public final String logoUrl;
  public final String legalName;
  public final String name;
  public final Address address;
  public final Boolean isQualityPartner;
  public final String profilePageUrlKeyword;

  /**
   * Sets every property to null, the same state deserialize produces for input with no elements
   * (seen = 0).
   */
  public ListerBranding() {
    this.logoUrl = null;
    this.legalName = null;
    this.name = null;
    this.address = null;
    this.isQualityPartner = null;
    this.profilePageUrlKeyword = null;
  }

  /**
   * Checks identity and type first, then compares all six properties with null-safe equality in
   * declaration order.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ListerBranding)) return false;
    ListerBranding that = (ListerBranding) o;
    if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) return false;
    if (!Intrinsics.areEqual(this.legalName, that.legalName)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (!Intrinsics.areEqual(this.address, that.address)) return false;
    if (!Intrinsics.areEqual(this.isQualityPartner, that.isQualityPartner)) return false;
    if (!Intrinsics.areEqual(this.profilePageUrlKeyword, that.profilePageUrlKeyword)) return false;
    return true;
  }

  /**
   * Combines the properties with multiplier 31 in the same order as equals, treating null as 0.
   * Example: a value with only profilePageUrlKeyword set hashes to exactly that string's hashCode,
   * because that is the last term and nothing multiplies it afterwards.
   */
  @Override
  public final int hashCode() {
    int i = (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
    i = i * 31 + (this.legalName == null ? 0 : this.legalName.hashCode());
    i = i * 31 + (this.name == null ? 0 : this.name.hashCode());
    i = i * 31 + (this.address == null ? 0 : this.address.hashCode());
    i = i * 31 + (this.isQualityPartner == null ? 0 : this.isQualityPartner.hashCode());
    i = i * 31 + (this.profilePageUrlKeyword == null ? 0 : this.profilePageUrlKeyword.hashCode());
    return i;
  }

  @Override
  public final String toString() {
    // Prints all six properties in declaration order, with absent ones shown as null.
    return "ListerBranding(logoUrl=" + this.logoUrl + ", legalName=" + this.legalName + ", name=" + this.name + ", address=" + this.address + ", isQualityPartner=" + this.isQualityPartner + ", profilePageUrlKeyword=" + this.profilePageUrlKeyword + ")";
  }

  public static final class ListerBrandingCompanion {
    public final KSerializer<ListerBranding> serializer() {
      return ListerBranding.ListerBrandingSerializer.INSTANCE;
    }
  }

  /**
   * INSTANCE is assigned inside the static block just before the descriptor is built from it, so
   * both are set together when the class initializes.
   */
  public static final class ListerBrandingSerializer implements GeneratedSerializer {
    public static final ListerBranding.ListerBrandingSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      ListerBranding value = (ListerBranding) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      // Every element write must sit between beginStructure and endStructure, in index order 0 to
      // 5.
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      ListerBranding.ListerBrandingCompanion companion = ListerBranding.Companion;
      // A null property is skipped unless shouldEncodeElementDefault asks for defaults. Every
      // element here is optional, so none is written unconditionally.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.logoUrl != null) {
        output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer) StringSerializer.INSTANCE, value.logoUrl);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || value.legalName != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer) StringSerializer.INSTANCE, value.legalName);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || value.name != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) StringSerializer.INSTANCE, value.name);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || value.address != null) {
        output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) Address.Serializer.INSTANCE, value.address);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || value.isQualityPartner != null) {
        output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) BooleanSerializer.INSTANCE, value.isQualityPartner);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || value.profilePageUrlKeyword != null) {
        output.encodeNullableSerializableElement(serialDesc, 5, (KSerializer) StringSerializer.INSTANCE, value.profilePageUrlKeyword);
      }

      output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // All six slots are wrapped with getNullable in descriptor order: strings at indices 0 to 2
      // and 5, Address at 3, and Boolean at 4.
      KSerializer[] serializers = new KSerializer[6];
      serializers[0] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[1] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[2] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[3] = BuiltinSerializersKt.getNullable((KSerializer) Address.Serializer.INSTANCE);
      serializers[4] = BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE);
      serializers[5] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      return serializers;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      // ListerBranding has no type parameters, so the shared empty serializer array is returned.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      // Holders start as null, so any element missing from the input stays null and the mask
      // decides what the constructor keeps.
      Object logoUrl = null;
      Object legalName = null;
      Object name = null;
      Object address = null;
      Object isQualityPartner = null;
      Object profilePageUrlKeyword = null;
      // Bit i marks element i as read. For example, isQualityPartner at index 4 sets 16 and
      // profilePageUrlKeyword at index 5 sets 32.
      int seen = 0;
      boolean reading = true;

      while (reading) {
        // -1 ends the loop, and any index outside 0 to 5 throws UnknownFieldException.
        int index = input.decodeElementIndex(serialDesc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // The value decoded so far is passed back in and replaced by the result, so if a key
            // repeats, the later decode is kept.
            logoUrl = input.decodeNullableSerializableElement(serialDesc, 0, (KSerializer) StringSerializer.INSTANCE, logoUrl);
            seen |= 1;
            break;
          case 1:
            legalName = input.decodeNullableSerializableElement(serialDesc, 1, (KSerializer) StringSerializer.INSTANCE, legalName);
            seen |= 2;
            break;
          case 2:
            name = input.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) StringSerializer.INSTANCE, name);
            seen |= 4;
            break;
          case 3:
            // Address is decoded by Address's own serializer, wrapped so that null is accepted.
            address = input.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) Address.Serializer.INSTANCE, address);
            seen |= 8;
            break;
          case 4:
            isQualityPartner = input.decodeNullableSerializableElement(serialDesc, 4, (KSerializer) BooleanSerializer.INSTANCE, isQualityPartner);
            seen |= 16;
            break;
          case 5:
            profilePageUrlKeyword = input.decodeNullableSerializableElement(serialDesc, 5, (KSerializer) StringSerializer.INSTANCE, profilePageUrlKeyword);
            seen |= 32;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }

      // endStructure must come after the loop. Example: input with logoUrl and isQualityPartner
      // gives seen = 1 | 16 = 17, so those two are kept and the other four properties become null.
      input.endStructure(serialDesc);
      return new ListerBranding(seen,
              (String) logoUrl,
              (String) legalName,
              (String) name,
              (Address) address,
              (Boolean) isQualityPartner,
              (String) profilePageUrlKeyword);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    static {
      ListerBranding.ListerBrandingSerializer instance = new ListerBranding.ListerBrandingSerializer();
      INSTANCE = instance;
      // Registration order fixes indices 0 to 5 and the encoded keys. Every element passes true,
      // marking all six as optional.
      PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.ListerBranding", (GeneratedSerializer) instance, 6);
      serialClassDescImpl.addElement("logoUrl", true);
      serialClassDescImpl.addElement("legalName", true);
      serialClassDescImpl.addElement("name", true);
      serialClassDescImpl.addElement("address", true);
      serialClassDescImpl.addElement("isQualityPartner", true);
      serialClassDescImpl.addElement("profilePageUrlKeyword", true);
      descriptor = serialClassDescImpl;
    }
  }

  // Used by the serializer; each bit of seen marks a property that was present in the input.
  public ListerBranding(
           int seen,
           String logoUrl,
           String legalName,
           String name,
           Address address,
           Boolean isQualityPartner,
           String profilePageUrlKeyword) {
    if ((seen & 0) != 0) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, (SerialDescriptor) ListerBranding.ListerBrandingSerializer.INSTANCE.getDescriptor());
    }

    // Each property keeps its decoded value only when its bit is set. With seen = 17, bits 2, 4, 8
    // and 32 are clear, so legalName, name, address and profilePageUrlKeyword are null.
    if ((seen & 1) == 0) {
      this.logoUrl = null;
    } else {
      this.logoUrl = logoUrl;
    }

    if ((seen & 2) == 0) {
      this.legalName = null;
    } else {
      this.legalName = legalName;
    }

    if ((seen & 4) == 0) {
      this.name = null;
    } else {
      this.name = name;
    }

    if ((seen & 8) == 0) {
      this.address = null;
    } else {
      this.address = address;
    }

    if ((seen & 16) == 0) {
      this.isQualityPartner = null;
    } else {
      this.isQualityPartner = isQualityPartner;
    }

    if ((seen & 32) == 0) {
      this.profilePageUrlKeyword = null;
    } else {
      this.profilePageUrlKeyword = profilePageUrlKeyword;
    }

  }
}
