/*
 * Immutable value object for one contact-form submission about a listing. Six fields are required,
 * and the constructor rejects null for them. Phone, street, zip and city are optional and may be
 * null. equals compares all ten fields and hashCode folds all ten in, so two entities with
 * identical field values are interchangeable as map keys or set members.
 */
package app.contactform;

import ads.callbacks.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFormEntity {
    public final String city;
    public final String email;
    public final String firstName;
    public final String language;
    public final String lastName;
    public final String listingId;
    public final String message;
    /**
     * Phone, street, zip and city are never null-checked, and may legitimately be null.
     */
    public final String phone;
    public final String street;
    public final String zip;

    /**
     * The null checks throw at construction for listingId, firstName, lastName, email, message or
     * language, so later code may dereference those six freely.
     */
    public ContactFormEntity(String listingId, String firstName, String lastName, String email, String phone, String street, String zip, String city, String message, String language) {
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(language, "language");
        this.listingId = listingId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.street = street;
        this.zip = zip;
        this.city = city;
        this.message = message;
        this.language = language;
    }

    /**
     * Field-by-field equality; areEqual treats two nulls as equal, so two forms that both omit the
     * phone still compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormEntity)) {
            return false;
        }
        ContactFormEntity contactFormEntity = (ContactFormEntity) obj;
        return Intrinsics.areEqual(this.listingId, contactFormEntity.listingId) && Intrinsics.areEqual(this.firstName, contactFormEntity.firstName) && Intrinsics.areEqual(this.lastName, contactFormEntity.lastName) && Intrinsics.areEqual(this.email, contactFormEntity.email) && Intrinsics.areEqual(this.phone, contactFormEntity.phone) && Intrinsics.areEqual(this.street, contactFormEntity.street) && Intrinsics.areEqual(this.zip, contactFormEntity.zip) && Intrinsics.areEqual(this.city, contactFormEntity.city) && Intrinsics.areEqual(this.message, contactFormEntity.message) && Intrinsics.areEqual(this.language, contactFormEntity.language);
    }

    /**
     * Builds a 31-based polynomial hash in field order: listingId, firstName, lastName, email,
     * then phone, street, zip, city, message, language. A null optional field contributes 0
     * instead of throwing.
     */
    public int hashCode() {
        int emailHash = androidx.activity.b_2.a(this.email, androidx.activity.b_2.a(this.lastName, androidx.activity.b_2.a(this.firstName, this.listingId.hashCode() * 31, 31), 31), 31);
        String phone = this.phone;
        // Example: with a null phone this step yields emailHash * 31.
        int phoneHash = (emailHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String street = this.street;
        int streetHash = (phoneHash + (street == null ? 0 : street.hashCode())) * 31;
        String zip = this.zip;
        int zipHash = (streetHash + (zip == null ? 0 : zip.hashCode())) * 31;
        String city = this.city;
        // The language hash is added last without a further multiplication by 31.
        return this.language.hashCode() + androidx.activity.b_2.a(this.message, (zipHash + (city != null ? city.hashCode() : 0)) * 31, 31);
    }

    /**
     * The output lists every field by name, the nullable ones printing as "null" when absent.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ContactFormEntity(listingId=");
        sb.append(this.listingId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", zip=");
        sb.append(this.zip);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", language=");
        // The final call receives the language value and the closing parenthesis.
        return StringConcat.concat(sb, this.language, ")");
    }
}
