/*
 * Holds a listing's lister details as an immutable value and converts them to and from a
 * kotlinx.serialization format. ListerSerializer builds a twelve-element descriptor once, in its
 * static block. Its serialize method writes properties in index order, and deserialize reads
 * elements in whatever order the decoder reports them, recording each one read as a bit in a mask.
 * That mask goes to the mask-taking constructor, which rejects input without id and sets every
 * missing property to null. Element indices, mask bits and descriptor order must stay aligned
 * across all of these methods.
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
public final class Lister {
  /**
   * Gives callers the shared ListerSerializer instance through serializer() without naming the
   * nested class.
   */
  public static final ListerCompanion Companion = new ListerCompanion();
  /**
   * Every property except id may be null. Null is also what a property gets when decoded input
   * lacks it, and null properties are left out of encoded output unless the format asks for
   * defaults.
   */
  public final Address address;
  public final Contacts contacts;
  public final String email;
  public final String emailForRemFormat;
  /**
   * id is the only element the descriptor marks as required, so decoding fails without it. It is
   * also the only property hashed without a null check.
   */
  public final String id;
  public final String legalName;
  public final String logoUrl;
  public final String mobile;
  public final String name;
  public final String phone;
  public final Website website;
  public final Boolean allowToContact;

  /**
   * Builds an empty lister: id is the empty string and all eleven other properties are null.
   */
  public Lister() {
    this.address = null;
    this.contacts = null;
    this.email = null;
    this.emailForRemFormat = null;
    this.id = "";
    this.legalName = null;
    this.logoUrl = null;
    this.mobile = null;
    this.name = null;
    this.phone = null;
    this.website = null;
    this.allowToContact = null;
  }

  /**
   * Checks identity and type first, then compares all twelve properties with null-safe equality.
   * Two listers match only when each pair is both null or equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Lister)) return false;
    Lister that = (Lister) o;
    if (!Intrinsics.areEqual(this.address, that.address)) return false;
    if (!Intrinsics.areEqual(this.contacts, that.contacts)) return false;
    if (!Intrinsics.areEqual(this.email, that.email)) return false;
    if (!Intrinsics.areEqual(this.emailForRemFormat, that.emailForRemFormat)) return false;
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.legalName, that.legalName)) return false;
    if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) return false;
    if (!Intrinsics.areEqual(this.mobile, that.mobile)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
    if (!Intrinsics.areEqual(this.website, that.website)) return false;
    if (!Intrinsics.areEqual(this.allowToContact, that.allowToContact)) return false;
    return true;
  }

  /**
   * Folds the properties in the same order as equals with multiplier 31, counting null as 0, so
   * equal listers hash alike; int overflow simply wraps. Example: a lister whose only non-null
   * property is id hashes to id.hashCode() multiplied by 31 seven times, once for each later
   * property.
   */
  @Override
  public final int hashCode() {
    int i = (this.address == null ? 0 : this.address.hashCode());
    i = i * 31 + (this.contacts == null ? 0 : this.contacts.hashCode());
    i = i * 31 + (this.email == null ? 0 : this.email.hashCode());
    i = i * 31 + (this.emailForRemFormat == null ? 0 : this.emailForRemFormat.hashCode());
    i = i * 31 + this.id.hashCode();
    i = i * 31 + (this.legalName == null ? 0 : this.legalName.hashCode());
    i = i * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
    i = i * 31 + (this.mobile == null ? 0 : this.mobile.hashCode());
    i = i * 31 + (this.name == null ? 0 : this.name.hashCode());
    i = i * 31 + (this.phone == null ? 0 : this.phone.hashCode());
    i = i * 31 + (this.website == null ? 0 : this.website.hashCode());
    i = i * 31 + (this.allowToContact == null ? 0 : this.allowToContact.hashCode());
    return i;
  }

  @Override
  public final String toString() {
    // Prints all twelve properties in declaration order, with absent ones shown as null and nested
    // objects rendered through their own toString.
    return "Lister(address="
        + this.address
        + ", contacts="
        + this.contacts
        + ", email="
        + this.email
        + ", emailForRemFormat="
        + this.emailForRemFormat
        + ", id="
        + this.id
        + ", legalName="
        + this.legalName
        + ", logoUrl="
        + this.logoUrl
        + ", mobile="
        + this.mobile
        + ", name="
        + this.name
        + ", phone="
        + this.phone
        + ", website="
        + this.website
        + ", allowToContact="
        + this.allowToContact
        + ")";
  }

  /**
   * Companion holder whose serializer() always returns the single ListerSerializer.INSTANCE.
   */
  public static final class ListerCompanion {
    public final KSerializer<Lister> serializer() {
      return Lister.ListerSerializer.INSTANCE;
    }
  }

  /**
   * Stateless singleton. INSTANCE is assigned by its field initializer before the static block
   * runs, so the descriptor can be built with it.
   */
  public static final class ListerSerializer implements GeneratedSerializer {
    public static final Lister.ListerSerializer INSTANCE = new Lister.ListerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Every element call must sit between beginStructure and endStructure, and elements are
     * written in index order 0 to 11.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
      Lister value = (Lister) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      ListerCompanion companion = Lister.Companion;
      // An optional element whose value is null is skipped unless the format's
      // shouldEncodeElementDefault asks for defaults; a non-null value is always written. The same
      // rule repeats for every nullable element below.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.address != null) {
        output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer) Address.Serializer.INSTANCE, value.address);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || value.contacts != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer) Contacts.ContactsSerializer.INSTANCE, value.contacts);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || value.email != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) StringSerializer.INSTANCE, value.email);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || value.emailForRemFormat != null) {
        output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) StringSerializer.INSTANCE, value.emailForRemFormat);
      }

      // id is written unconditionally as a plain string, because the descriptor marks it required
      // and the constructors give it a value.
      output.encodeStringElement(serialDesc, 4, value.id);
      if (output.shouldEncodeElementDefault(serialDesc, 5) || value.legalName != null) {
        output.encodeNullableSerializableElement(serialDesc, 5, (KSerializer) StringSerializer.INSTANCE, value.legalName);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || value.logoUrl != null) {
        output.encodeNullableSerializableElement(serialDesc, 6, (KSerializer) StringSerializer.INSTANCE, value.logoUrl);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || value.mobile != null) {
        output.encodeNullableSerializableElement(serialDesc, 7, (KSerializer) StringSerializer.INSTANCE, value.mobile);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || value.name != null) {
        output.encodeNullableSerializableElement(serialDesc, 8, (KSerializer) StringSerializer.INSTANCE, value.name);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || value.phone != null) {
        output.encodeNullableSerializableElement(serialDesc, 9, (KSerializer) StringSerializer.INSTANCE, value.phone);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 10) || value.website != null) {
        output.encodeNullableSerializableElement(serialDesc, 10, (KSerializer) Website.WebsiteSerializer.INSTANCE, value.website);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || value.allowToContact != null) {
        output.encodeNullableSerializableElement(serialDesc, 11, (KSerializer) BooleanSerializer.INSTANCE, value.allowToContact);
      }

      output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Returns one serializer per element index, in descriptor order. Every slot except 4 is
      // wrapped with getNullable so it accepts null; id uses the bare string serializer.
      KSerializer[] serializers = new KSerializer[12];
      serializers[0] = BuiltinSerializersKt.getNullable((KSerializer) Address.Serializer.INSTANCE);
      serializers[1] = BuiltinSerializersKt.getNullable((KSerializer) Contacts.ContactsSerializer.INSTANCE);
      serializers[2] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[3] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[4] = (KSerializer) StringSerializer.INSTANCE;
      serializers[5] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[6] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[7] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[8] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[9] = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
      serializers[10] = BuiltinSerializersKt.getNullable((KSerializer) Website.WebsiteSerializer.INSTANCE);
      serializers[11] = BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE);
      return serializers;
    }

    /**
     * Lister has no type parameters, so the shared empty serializer array is returned.
     */
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      // Each holder starts as null, so an element missing from the input leaves null behind. The
      // mask-taking constructor decides what to keep from seen, not from these values.
      Object address = null;
      Object contacts = null;
      Object email = null;
      Object emailForRemFormat = null;
      String id = null;
      Object legalName = null;
      Object logoUrl = null;
      Object mobile = null;
      Object name = null;
      Object phone = null;
      Object website = null;
      Object allowToContact = null;
      // Bit i of seen is set when element i is read. For example, id at index 4 sets 16 and
      // website at index 10 sets 1024.
      int seen = 0;
      boolean reading = true;

      while (reading) {
        // Elements arrive in whatever order the format reports them. -1 marks the end of the
        // structure, and any index outside 0 to 11 throws UnknownFieldException.
        int index = input.decodeElementIndex(serialDesc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // The value decoded so far is passed back in, and the returned value is stored. If a
            // key repeats, the later decode's result replaces the earlier one.
            address = input.decodeNullableSerializableElement(serialDesc, 0, (KSerializer) Address.Serializer.INSTANCE, address);
            seen |= 1;
            break;
          case 1:
            contacts = input.decodeNullableSerializableElement(serialDesc, 1, (KSerializer) Contacts.ContactsSerializer.INSTANCE, contacts);
            seen |= 2;
            break;
          case 2:
            email = input.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) StringSerializer.INSTANCE, email);
            seen |= 4;
            break;
          case 3:
            emailForRemFormat = input.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) StringSerializer.INSTANCE, emailForRemFormat);
            seen |= 8;
            break;
          case 4:
            // id is read with decodeStringElement as a plain string, with no nullable wrapper,
            // unlike every other element.
            id = input.decodeStringElement(serialDesc, 4);
            seen |= 16;
            break;
          case 5:
            legalName = input.decodeNullableSerializableElement(serialDesc, 5, (KSerializer) StringSerializer.INSTANCE, legalName);
            seen |= 32;
            break;
          case 6:
            logoUrl = input.decodeNullableSerializableElement(serialDesc, 6, (KSerializer) StringSerializer.INSTANCE, logoUrl);
            seen |= 64;
            break;
          case 7:
            mobile = input.decodeNullableSerializableElement(serialDesc, 7, (KSerializer) StringSerializer.INSTANCE, mobile);
            seen |= 128;
            break;
          case 8:
            name = input.decodeNullableSerializableElement(serialDesc, 8, (KSerializer) StringSerializer.INSTANCE, name);
            seen |= 256;
            break;
          case 9:
            phone = input.decodeNullableSerializableElement(serialDesc, 9, (KSerializer) StringSerializer.INSTANCE, phone);
            seen |= 512;
            break;
          case 10:
            website = input.decodeNullableSerializableElement(serialDesc, 10, (KSerializer) Website.WebsiteSerializer.INSTANCE, website);
            seen |= 1024;
            break;
          case 11:
            allowToContact = input.decodeNullableSerializableElement(serialDesc, 11, (KSerializer) BooleanSerializer.INSTANCE, allowToContact);
            seen |= 2048;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }

      // endStructure must follow the loop before the object is built; the constructor then checks
      // that id was seen. Example: input with only id and name gives seen = 16 | 256 = 272, so id
      // and name are kept and the other ten properties become null.
      input.endStructure(serialDesc);
      return new Lister(seen, (Address) address, (Contacts) contacts, (String) email, (String) emailForRemFormat, id, (String) legalName, (String) logoUrl, (String) mobile, (String) name, (String) phone, (Website) website, (Boolean) allowToContact);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    static {
      // Element names are the encoded keys, and their registration order fixes the indices used in
      // every method above. The boolean marks an element optional, so id, registered with false,
      // is the only required one.
      PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Lister", (GeneratedSerializer) INSTANCE, 12);
      serialClassDescImpl.addElement("address", true);
      serialClassDescImpl.addElement("contacts", true);
      serialClassDescImpl.addElement("email", true);
      serialClassDescImpl.addElement("emailForRemFormat", true);
      serialClassDescImpl.addElement("id", false);
      serialClassDescImpl.addElement("legalName", true);
      serialClassDescImpl.addElement("logoUrl", true);
      serialClassDescImpl.addElement("mobile", true);
      serialClassDescImpl.addElement("name", true);
      serialClassDescImpl.addElement("phone", true);
      serialClassDescImpl.addElement("website", true);
      serialClassDescImpl.addElement("allowToContact", true);
      descriptor = serialClassDescImpl;
    }
  }

  // Used by the serializer; each bit of seen marks a property that was present in the input.
  public Lister(int seen, Address address, Contacts contacts, String email, String emailForRemFormat, String id, String legalName, String logoUrl, String mobile, String name, String phone, Website website, Boolean allowToContact) {
    // Requires bit 16 (id). Without it, throwMissingFieldException reports the missing element
    // using the descriptor. For seen = 256 (only name present), 256 & 16 is 0, so construction
    // fails before any field is set.
    if (16 != (seen & 16)) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 16, (SerialDescriptor) Lister.ListerSerializer.INSTANCE.getDescriptor());
    }

    // Each optional property takes its decoded value only when its bit is set, and null otherwise.
    // With seen = 272, bit 1 is clear, so address is null even if a value was passed.
    if ((seen & 1) == 0) {
      this.address = null;
    } else {
      this.address = address;
    }

    if ((seen & 2) == 0) {
      this.contacts = null;
    } else {
      this.contacts = contacts;
    }

    if ((seen & 4) == 0) {
      this.email = null;
    } else {
      this.email = email;
    }

    if ((seen & 8) == 0) {
      this.emailForRemFormat = null;
    } else {
      this.emailForRemFormat = emailForRemFormat;
    }

    // id is assigned directly because the check above guarantees it was present in the input.
    this.id = id;
    if ((seen & 32) == 0) {
      this.legalName = null;
    } else {
      this.legalName = legalName;
    }

    if ((seen & 64) == 0) {
      this.logoUrl = null;
    } else {
      this.logoUrl = logoUrl;
    }

    if ((seen & 128) == 0) {
      this.mobile = null;
    } else {
      this.mobile = mobile;
    }

    if ((seen & 256) == 0) {
      this.name = null;
    } else {
      this.name = name;
    }

    if ((seen & 512) == 0) {
      this.phone = null;
    } else {
      this.phone = phone;
    }

    if ((seen & 1024) == 0) {
      this.website = null;
    } else {
      this.website = website;
    }

    if ((seen & 2048) == 0) {
      this.allowToContact = null;
    } else {
      this.allowToContact = allowToContact;
    }

  }
}
