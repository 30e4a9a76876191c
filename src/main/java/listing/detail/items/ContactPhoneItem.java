/*
 * Immutable value describing one phone entry, a label, a number and a mobile flag, with equals,
 * hashCode and toString all built from those three fields, so two entries with the same fields
 * compare and hash alike.
 */
package listing.detail.items;

import androidx.activity.b_2;


import kotlin.jvm.internal.Intrinsics;

public final class ContactPhoneItem {
    public final String label;
    public final String number;
    public final boolean isMobile;

    /**
     * Only label is checked for null; number is stored as given, null included, and a null number
     * prints as "null" in toString.
     */
    public ContactPhoneItem(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "label");
        this.label = str;
        this.number = str2;
        this.isMobile = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPhoneItem)) {
            return false;
        }
        ContactPhoneItem contactPhoneItem = (ContactPhoneItem) obj;
        if (!Intrinsics.areEqual(this.label, contactPhoneItem.label) || !Intrinsics.areEqual(this.number, contactPhoneItem.number) || this.isMobile != contactPhoneItem.isMobile) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = b_2.a(this.number, this.label.hashCode() * 31, 31);
        boolean z = this.isMobile;
        // The flag adds 1 to the hash when isMobile is true and 0 when it is false, because the
        // inner assignment only runs for false, where z ? 1 : 0 gives 0.
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return hash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactPhoneItem(label=");
        sb.append(this.label);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", isMobile=");
        return sb.append(this.isMobile).append(")").toString();
    }
}
