/*
 * Immutable bundle of the eight contact-form fields, each a ContactFormEntry carrying its input
 * state, a numeric type and a ValidationRule. The int constructor and DEFAULT give every field an
 * empty state. copy builds a changed bundle by choosing, per field, between the current entry and
 * a new one through an eight-bit mask, then hands the result to of. Both the constructor and of
 * reject a null entry, and equality and hashing cover every field in the same order. Entries
 * carried over by copy are the same instances as in the source bundle, which works because
 * ContactFormEntry has only final fields.
 */
package contactform;

import validation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFormEntries {

    /**
     * Shared empty bundle, built once when the class loads through the int constructor.
     */
    public static final ContactFormEntries DEFAULT;

    public final ContactFormEntry city;

    public final ContactFormEntry email;

    public final ContactFormEntry firstName;

    public final ContactFormEntry lastName;

    public final ContactFormEntry message;

    public final ContactFormEntry phone;

    public final ContactFormEntry street;

    /**
     * Filled from the constructor's zip parameter; toString and the null-check messages use the
     * name zip.
     */
    public final ContactFormEntry zipCode;

    static {
        DEFAULT = new ContactFormEntries(0);
    }

    /**
     * Delegates to the int constructor, so a fresh bundle equals DEFAULT but is a different
     * instance.
     */
    public ContactFormEntries() {
        this(0);
    }

    /**
     * Rejects a null entry for any of the eight fields before storing them in declaration order.
     */
    public ContactFormEntries(ContactFormEntry firstName, ContactFormEntry lastName, ContactFormEntry email, ContactFormEntry phone, ContactFormEntry street, ContactFormEntry zip, ContactFormEntry city, ContactFormEntry message) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(zip, "zip");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(message, "message");
        // Each entry is stored as given, not copied, so the bundle shares its entries with whoever
        // built them.
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.street = street;
        this.zipCode = zip;
        this.city = city;
        this.message = message;
    }

    // Empty entries; the type ids 1 to 8 follow the field order.
    public ContactFormEntries(int marker) {
        // The marker value is never read. Each field gets its own fresh empty state. Email, phone
        // and zip get their own validators, and the rest use ValidationRule.Required.
        this(new ContactFormEntry(new ContactFormEntryState(0), 1, ValidationRule.Required.INSTANCE),
                new ContactFormEntry(new ContactFormEntryState(0), 2, ValidationRule.Required.INSTANCE),
                new ContactFormEntry(new ContactFormEntryState(0), 3, ValidationRule.Email.INSTANCE),
                new ContactFormEntry(new ContactFormEntryState(0), 4, ValidationRule.Phone.INSTANCE),
                new ContactFormEntry(new ContactFormEntryState(0), 5, ValidationRule.Required.INSTANCE),
                new ContactFormEntry(new ContactFormEntryState(0), 6, ValidationRule.ZipCode.INSTANCE),
                new ContactFormEntry(new ContactFormEntryState(0), 7, ValidationRule.Required.INSTANCE),
                new ContactFormEntry(new ContactFormEntryState(0), 8, ValidationRule.Required.INSTANCE));
    }

    // A set bit in mask keeps the current entry, a clear bit takes the given one.
    public static ContactFormEntries copy(ContactFormEntries contactFormEntries, ContactFormEntry firstName, ContactFormEntry lastName, ContactFormEntry email, ContactFormEntry phone, ContactFormEntry street, ContactFormEntry zip, ContactFormEntry city, ContactFormEntry message, int mask) {
        // Each local ends up holding either the source bundle's entry or the matching argument,
        // decided by one mask bit below.
        ContactFormEntry newFirstName;
        ContactFormEntry newLastName;
        ContactFormEntry newEmail;
        ContactFormEntry newPhone;
        ContactFormEntry newStreet;
        ContactFormEntry newZip;
        ContactFormEntry newCity;
        ContactFormEntry newMessage;
        // Bit values by field: firstName 1, lastName 2, email 4, phone 8, street 16, zip 32, city
        // 64, message 128. Example: mask 251 (all bits but 4) keeps every entry except email,
        // which comes from the email argument; mask 255 keeps all eight.
        if ((mask & 1) != 0) {
            newFirstName = contactFormEntries.firstName;
        } else {
            newFirstName = firstName;
        }
        if ((mask & 2) != 0) {
            newLastName = contactFormEntries.lastName;
        } else {
            newLastName = lastName;
        }
        if ((mask & 4) != 0) {
            newEmail = contactFormEntries.email;
        } else {
            newEmail = email;
        }
        if ((mask & 8) != 0) {
            newPhone = contactFormEntries.phone;
        } else {
            newPhone = phone;
        }
        if ((mask & 16) != 0) {
            newStreet = contactFormEntries.street;
        } else {
            newStreet = street;
        }
        if ((mask & 32) != 0) {
            newZip = contactFormEntries.zipCode;
        } else {
            newZip = zip;
        }
        if ((mask & 64) != 0) {
            newCity = contactFormEntries.city;
        } else {
            newCity = city;
        }
        if ((mask & 128) != 0) {
            newMessage = contactFormEntries.message;
        } else {
            newMessage = message;
        }
        // An argument whose bit is set is ignored and may be null. The chosen entries are
        // null-checked by of.
        return ContactFormEntries.of(newFirstName, newLastName, newEmail, newPhone, newStreet, newZip, newCity, newMessage);
    }

    /**
     * Runs the same eight null-checks as the constructor and then builds the bundle; copy relies
     * on it to reject a null argument whose bit was clear.
     */
    public static ContactFormEntries of(ContactFormEntry firstName, ContactFormEntry lastName, ContactFormEntry email, ContactFormEntry phone, ContactFormEntry street, ContactFormEntry zip, ContactFormEntry city, ContactFormEntry message) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(zip, "zip");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(message, "message");
        ContactFormEntries contactFormEntries = new ContactFormEntries(firstName, lastName, email, phone, street, zip, city, message);
        return contactFormEntries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormEntries)) {
            return false;
        }
        ContactFormEntries contactFormEntries = (ContactFormEntries) obj;
        // Compares each field with null-safe equality, so bundles match only when all eight
        // entries, including their states and error messages, are equal.
        if (!Intrinsics.areEqual(this.firstName, contactFormEntries.firstName) || !Intrinsics.areEqual(this.lastName, contactFormEntries.lastName) || !Intrinsics.areEqual(this.email, contactFormEntries.email) || !Intrinsics.areEqual(this.phone, contactFormEntries.phone) || !Intrinsics.areEqual(this.street, contactFormEntries.street) || !Intrinsics.areEqual(this.zipCode, contactFormEntries.zipCode) || !Intrinsics.areEqual(this.city, contactFormEntries.city) || !Intrinsics.areEqual(this.message, contactFormEntries.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Horner-style fold with multiplier 31, firstName first and message last, matching the
        // field order equals uses; int overflow simply wraps.
        return this.message.hashCode() + ((this.city.hashCode() + ((this.zipCode.hashCode() + ((this.street.hashCode() + ((this.phone.hashCode() + ((this.email.hashCode() + ((this.lastName.hashCode() + (this.firstName.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ContactFormEntries(firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", phone=" + this.phone + ", street=" + this.street + ", zip=" + this.zipCode + ", city=" + this.city + ", message=" + this.message + ")";
    }
}
