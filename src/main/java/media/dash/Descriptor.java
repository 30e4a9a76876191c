/*
 * Immutable scheme, value and id triple with value equality. equals requires an exact class match
 * and compares all three fields through PlayerConstants.areEqual.
 */
package media.dash;

import androidx.annotation.Nullable;

import util.PlayerConstants;

public final class Descriptor {
    public final String schemeIdUri;
    @Nullable
    public final String value;
    @Nullable
    public final String id;
    public Descriptor(String schemeIdUri, @Nullable String value, @Nullable String id) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Descriptor.class == obj.getClass()) {
            Descriptor other = (Descriptor)obj;
            if (PlayerConstants.areEqual(this.schemeIdUri, other.schemeIdUri) && PlayerConstants.areEqual(this.value, other.value) && PlayerConstants.areEqual(this.id, other.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes 961*schemeHash + 31*valueHash + idHash, where a null value or id counts as 0.
     * schemeIdUri is dereferenced directly, so it must be non-null for hashCode to work.
     */
    public int hashCode() {
        int schemeHash = 31 * this.schemeIdUri.hashCode();
        String value = this.value;
        int valueHash = 31 * (schemeHash + (value != null ? value.hashCode() : 0));
        String id = this.id;
        int idHash = id != null ? id.hashCode() : 0;
        return valueHash + idHash;
    }
}
