/*
 * Immutable record of a contact id and the time it was created. Equality and hashing both use the
 * two fields, so two records with the same id but different createdAt values are not equal. The
 * constructor throws on a null id, which lets hashCode call contactId.hashCode() without a null
 * check.
 */
package app.contact2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactedPropertyLocalData {
    public final long createdAt;

    public final String contactId;

    public ContactedPropertyLocalData(String id, long createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.contactId = id;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactedPropertyLocalData)) {
            return false;
        }
        ContactedPropertyLocalData contactedPropertyLocalData = (ContactedPropertyLocalData) obj;
        return Intrinsics.areEqual(this.contactId, contactedPropertyLocalData.contactId) && this.createdAt == contactedPropertyLocalData.createdAt;
    }

    @Override
    public int hashCode() {
        // Mixes the id hash with Long.hashCode(createdAt). These are the same two fields that
        // equals compares, so equal records always hash alike.
        return (this.contactId.hashCode() * 31) + Long.hashCode(this.createdAt);
    }

    @Override
    public String toString() {
        return "ContactedPropertyLocalData(id=" + this.contactId + ", createdAt=" + this.createdAt + ")";
    }
}
