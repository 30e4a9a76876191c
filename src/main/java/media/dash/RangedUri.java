/*
 * Byte range within a URI: a reference string, a start offset and a length, where a length of -1
 * is treated as open-ended. attemptMerge joins two ranges that resolve to the same URI against a
 * base and touch end to start. resolveUri turns the reference into a Uri. Equality and a lazily
 * cached hash depend on start, length and reference.
 */
package media.dash;

import android.net.Uri;

import androidx.annotation.Nullable;

import util.UriResolver;

public final class RangedUri {
    public final String referenceUri;
    public final long start;
    public final long length;
    public int cachedHash;
    public RangedUri(@Nullable String referenceUri, long start, long length) {
        // A null reference becomes the empty string, so equals, hashCode and resolution never
        // receive null from this field.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    @Nullable
    public RangedUri attemptMerge(@Nullable RangedUri other, String baseUri) {
        String resolvedUri = UriResolver.resolve(baseUri, this.referenceUri);
        if (other == null || !resolvedUri.equals(UriResolver.resolve(baseUri, other.referenceUri))) {
            return null;
        }
        long otherStart;
        long mergeStart;
        long mergeLength = -1;
        // This range ends exactly where other begins; an open-ended this can never match here.
        if (this.length != -1 && this.start + this.length == other.start) {
            otherStart = other.length;
            mergeStart = this.start;
            if (otherStart != -1) {
                mergeLength = this.length + otherStart;
            }
            return new RangedUri(resolvedUri, mergeStart, mergeLength);
        }
        // The mirror case, where other ends exactly where this begins.
        if (other.length != -1 && other.start + other.length == this.start) {
            otherStart = this.length;
            mergeStart = other.start;
            if (otherStart != -1) {
                mergeLength = other.length + otherStart;
            }
            return new RangedUri(resolvedUri, mergeStart, mergeLength);
        }
        // Ranges with a gap or an overlap are not merged.
        return null;
    }

    public Uri resolveUri(String baseUri) {
        return UriResolver.resolveToUri(baseUri, this.referenceUri);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subclass.
        if (obj == null || RangedUri.class != obj.getClass()) {
            return false;
        }
        RangedUri other = (RangedUri)obj;
        return this.start == other.start && this.length == other.length && this.referenceUri.equals(other.referenceUri);
    }

    /**
     * A cachedHash of 0 means not yet computed; a real hash of 0 is simply recomputed on each
     * call. Casting start and length to int keeps only their low 32 bits.
     */
    public int hashCode() {
        if (this.cachedHash == 0) {
            int result = 17;
            result = 31 * result + (int)this.start;
            result = 31 * result + (int)this.length;
            result = 31 * result + this.referenceUri.hashCode();
            this.cachedHash = result;
        }
        return this.cachedHash;
    }

    public String toString() {
        return "RangedUri(referenceUri=" + this.referenceUri + ", start=" + this.start + ", length=" + this.length + ")";
    }
}
