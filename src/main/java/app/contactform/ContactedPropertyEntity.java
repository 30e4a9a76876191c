/*
 * Value object recording that a property with a given id was contacted at a given time stamp.
 * Equality and hashing use both fields.
 */
package app.contactform;

import kotlin.jvm.internal.Intrinsics;

public final class ContactedPropertyEntity {
    public final String id;
    public final long timeStamp;

    public ContactedPropertyEntity(String id, long timeStamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.timeStamp = timeStamp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactedPropertyEntity)) {
            return false;
        }
        ContactedPropertyEntity contactedPropertyEntity = (ContactedPropertyEntity) obj;
        // Both the id and the exact time stamp must match, so the same id recorded at two times
        // gives two distinct entities.
        return Intrinsics.areEqual(this.id, contactedPropertyEntity.id) && this.timeStamp == contactedPropertyEntity.timeStamp;
    }

    public int hashCode() {
        // Combines id.hashCode() * 31 with the time stamp's hash, using the same two fields as
        // equals.
        return Long.hashCode(this.timeStamp) + (this.id.hashCode() * 31);
    }

    public String toString() {
        return "ContactedPropertyEntity(id=" + this.id + ", timeStamp=" + this.timeStamp + ")";
    }
}
