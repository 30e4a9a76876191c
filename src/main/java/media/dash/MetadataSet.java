/*
 * Immutable set of five optional strings (scheme, value, id, role and label) with value equality,
 * so equal sets collapse into one entry in hash collections.
 */
package media.dash;

import androidx.annotation.Nullable;

import util.PlayerConstants;

public final class MetadataSet {
    @Nullable
    public final String schemeIdUri;
    @Nullable
    public final String value;
    @Nullable
    public final String id;
    @Nullable
    public final String role;
    @Nullable
    public final String label;
    public MetadataSet(@Nullable String schemeIdUri, @Nullable String value, @Nullable String id, @Nullable String role, @Nullable String label) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
        this.role = role;
        this.label = label;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test acts as an exact type check and also
        // rejects null.
        if (!(obj instanceof MetadataSet)) {
            return false;
        }
        MetadataSet that = (MetadataSet)obj;
        // All five fields must match through PlayerConstants.areEqual for the sets to be equal.
        if (PlayerConstants.areEqual(this.schemeIdUri, that.schemeIdUri) && PlayerConstants.areEqual(this.value, that.value) && PlayerConstants.areEqual(this.id, that.id) && PlayerConstants.areEqual(this.role, that.role) && PlayerConstants.areEqual(this.label, that.label)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the five fields in declaration order, starting from 17*31 = 527 and multiplying by 31
     * before each later field, with a null field adding 0. For example, all fields null give
     * 527*31^4 = 486695567, which still fits in an int.
     */
    public int hashCode() {
        String schemeIdUri = this.schemeIdUri;
        int hash1 = 17 * 31 + (schemeIdUri != null ? schemeIdUri.hashCode() : 0);
        String value = this.value;
        int hash2 = hash1 * 31 + (value != null ? value.hashCode() : 0);
        String id = this.id;
        int hash3 = hash2 * 31 + (id != null ? id.hashCode() : 0);
        String role = this.role;
        int hash4 = hash3 * 31 + (role != null ? role.hashCode() : 0);
        String label = this.label;
        int labelHash = label != null ? label.hashCode() : 0;
        return hash4 * 31 + labelHash;
    }
}
