/*
 * Immutable record of a media file given by a URL string, with MIME type, pixel size, bitrate,
 * scaling flags and an optional API framework. Every string field may be null: equals and hashCode
 * compare and hash each one null-safely. The constructor only stores its arguments.
 */
package com.zalnenor.android.min;

public final class MediaFile2 {
    public final String url;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final boolean scalable;
    public final boolean maintainAspectRatio;
    /**
     * The constructor always sets this to false, so any two instances agree on it.
     */
    public final boolean responsive;
    public final String apiFramework;

    public MediaFile2(
            String url,
            String mimeType,
            int width,
            int height,
            int bitrate,
            boolean scalable,
            boolean maintainAspectRatio,
            String apiFramework) {
        // Stored without validation, so a null or malformed URL is accepted.
        this.url = url;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.responsive = false;
        this.apiFramework = apiFramework;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Requires an exact class match, then compares primitives first, then each string so that null
     * equals only null. Two files that differ only in a null versus an empty mimeType are unequal.
     */
    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> otherClass = object.getClass();
            if (MediaFile2.class == otherClass) {
                MediaFile2 mediaFile2 = (MediaFile2) object;
                if (this.width != mediaFile2.width) {
                    return false;
                }
                if (this.height != mediaFile2.height) {
                    return false;
                }
                if (this.bitrate != mediaFile2.bitrate) {
                    return false;
                }
                if (this.scalable != mediaFile2.scalable) {
                    return false;
                }
                if (this.maintainAspectRatio != mediaFile2.maintainAspectRatio) {
                    return false;
                }
                if (this.responsive != mediaFile2.responsive) {
                    return false;
                }
                String url = this.url;
                if (url != null ? !url.equals(mediaFile2.url) : mediaFile2.url != null) {
                    return false;
                }
                String mimeType = this.mimeType;
                if (mimeType != null ? !mimeType.equals(mediaFile2.mimeType) : mediaFile2.mimeType != null) {
                    return false;
                }
                String apiFramework = this.apiFramework;
                String otherApiFramework = mediaFile2.apiFramework;
                if (apiFramework != null) {
                    equal = apiFramework.equals(otherApiFramework);
                } else if (otherApiFramework != null) {
                    equal = false;
                }
                return equal;
            }
        }
        return false;
    }

    /**
     * Mirrors equals field by field with multiplier 31, mapping null strings to 0 and booleans to
     * 1 or 0. Since responsive is always false, its step adds 0. Overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        String url = this.url;
        int result = (url != null ? url.hashCode() : 0) * 31;
        String mimeType = this.mimeType;
        int combined = (((((((result + (mimeType != null ? mimeType.hashCode() : 0)) * 31 + width) * 31 + height) * 31
                + bitrate) * 31 + (scalable ? 1 : 0)) * 31 + (maintainAspectRatio ? 1 : 0)) * 31
                + (responsive ? 1 : 0)) * 31;
        String apiFramework = this.apiFramework;
        return combined + (apiFramework != null ? apiFramework.hashCode() : 0);
    }

    /**
     * Single-quotes the string fields; null fields print as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = TextBuilders.newBuilder("MediaFile{url='");
        builder.append(this.url);
        builder.append('\'');
        builder.append(", mimeType='");
        builder.append(this.mimeType);
        builder.append('\'');
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", scalable=");
        builder.append(this.scalable);
        builder.append(", maintainAspectRatio=");
        builder.append(this.maintainAspectRatio);
        builder.append(", responsive=");
        builder.append(this.responsive);
        builder.append(", apiFramework='");
        builder.append(this.apiFramework);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
