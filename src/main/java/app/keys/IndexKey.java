/*
 * Immutable key of three indices with value equality, so it can be used in hash-based maps and
 * sets.
 */
package app.keys;

import androidx.annotation.Nullable;

public final class IndexKey {

    public final int periodIndex;
    public final int adaptationSetIndex;
    public final int trackIndex;

    public IndexKey(int adaptationSetIndex, int trackIndex) {
        // The period index is always 0, so two keys are equal exactly when their adaptation set
        // and track indices match.
        this.periodIndex = 0;
        this.adaptationSetIndex = adaptationSetIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexKey)) {
            return false;
        }
        final IndexKey other = (IndexKey) obj;
        return this.periodIndex == other.periodIndex
                && this.adaptationSetIndex == other.adaptationSetIndex
                && this.trackIndex == other.trackIndex;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the 17/31 scheme. For example, adaptation set 2 and track 3 give
        // ((17*31+0)*31+2)*31+3 = 506512.
        int result = 17;
        result = 31 * result + periodIndex;
        result = 31 * result + adaptationSetIndex;
        result = 31 * result + trackIndex;
        return result;
    }
}
