/*
 * Immutable key of a scheme, a value and two indices with value equality.
 */
package media.dash;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class SchemeKey {
    public final String scheme;
    public final String value;
    public final int streamIndex;
    public final int trackIndex;
    public SchemeKey(String scheme, String value, int streamIndex, int trackIndex) {
        this.scheme = scheme;
        this.value = value;
        this.streamIndex = streamIndex;
        this.trackIndex = trackIndex;
    }
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeKey)) {
            return false;
        }
        SchemeKey that = (SchemeKey)obj;
        // The int indices are compared first, and only then the strings, through
        // base.StateFactory.equal.
        if (this.streamIndex == that.streamIndex && this.trackIndex == that.trackIndex && base.StateFactory.equal(this.scheme, that.scheme) && base.StateFactory.equal(this.value, that.value)) {
            return true;
        }
        return false;
    }

    /**
     * Boxes the indices and hashes all four fields with Arrays.hashCode, which folds by 31
     * starting from 1 and counts a null element as 0. For example, null scheme and value with both
     * indices 0 give 31^4 = 923521.
     */
    public int hashCode() {
        Object[] fields = new Object[4];
        Integer boxedStreamIndex = this.streamIndex;
        Integer boxedTrackIndex = this.trackIndex;
        fields[0] = this.scheme;
        fields[1] = this.value;
        fields[2] = boxedStreamIndex;
        fields[3] = boxedTrackIndex;
        return Arrays.hashCode(fields);
    }
}
