/*
 * Immutable record of one media file: its URI and original URL, MIME type, pixel size, bitrate,
 * scaling and layout flags, and an optional API framework. The constructor only stores its
 * arguments and the getters satisfy the Asset interface. equals, hashCode and toString cover all
 * ten fields, so instances work as value keys.
 */
package com.zalnenor.android.min;

import java.net.URI;

public final class MediaAsset implements Asset {
    public final URI uri;
    public final String originalUrl;
    public final String mimeType;
    /**
     * Size and bitrate are stored as given, with no range check, so zero or negative values pass
     * through.
     */
    public final int width;
    public final int height;
    public final int bitrate;
    public final boolean scalable;
    public final boolean maintainAspectRatio;
    public final boolean responsive;
    /**
     * The only object field that equals and hashCode treat as nullable; the other three are
     * dereferenced on this side.
     */
    public final String apiFramework;

    public MediaAsset(
            URI uri,
            String originalUrl,
            String mimeType,
            int width,
            int height,
            int bitrate,
            boolean scalable,
            boolean maintainAspectRatio,
            boolean responsive,
            String apiFramework) {
        this.uri = uri;
        this.originalUrl = originalUrl;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.responsive = responsive;
        this.apiFramework = apiFramework;
    }

    @Override
    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final boolean isMaintainAspectRatio() {
        return this.maintainAspectRatio;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean isScalable() {
        return this.scalable;
    }

    /**
     * Matches only another MediaAsset of exactly this class. Primitives are compared first so a
     * mismatch exits early, then uri, originalUrl and mimeType with equals, which requires those
     * three to be non-null on this instance. A null in the other object's field simply yields
     * false.
     */
    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> otherClass = object.getClass();
            if (MediaAsset.class == otherClass) {
                MediaAsset other = (MediaAsset) object;
                if (this.width != other.width) {
                    return false;
                }
                if (this.height != other.height) {
                    return false;
                }
                if (this.bitrate != other.bitrate) {
                    return false;
                }
                if (this.scalable != other.scalable) {
                    return false;
                }
                if (this.maintainAspectRatio != other.maintainAspectRatio) {
                    return false;
                }
                if (this.responsive != other.responsive) {
                    return false;
                }
                if (!this.uri.equals(other.uri)) {
                    return false;
                }
                if (!this.originalUrl.equals(other.originalUrl)) {
                    return false;
                }
                if (!this.mimeType.equals(other.mimeType)) {
                    return false;
                }
                String apiFramework = this.apiFramework;
                String otherApiFramework = other.apiFramework;
                // Two null frameworks are equal; a null against a non-null framework is not.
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

    @Override
    public final URI getUri() {
        return this.uri;
    }

    @Override
    public final boolean isResponsive() {
        return this.responsive;
    }

    @Override
    public final String getApiFramework() {
        return this.apiFramework;
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, booleans as 1 or 0 and a
     * null apiFramework as 0, so equal assets hash alike. Integer overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        // uri is dereferenced here as well, so hashing needs a non-null uri.
        int result = this.uri.hashCode() * 31;
        int withUrl = androidx.activity.b_2.a(originalUrl, result, 31);
        int combined = ((((((androidx.activity.b_2.a(mimeType, withUrl, 31) + width) * 31 + height) * 31 + bitrate)
                * 31 + (scalable ? 1 : 0)) * 31 + (maintainAspectRatio ? 1 : 0)) * 31 + (this.responsive ? 1 : 0)) * 31;
        String apiFramework = this.apiFramework;
        return combined + (apiFramework != null ? apiFramework.hashCode() : 0);
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * String fields are wrapped in single quotes; a null field prints as the text null, since
     * StringBuilder.append writes that for a null String.
     */
    @Override
    public final String toString() {
        StringBuilder builder = TextBuilders.newBuilder("ImmutableAsset{uri=");
        builder.append(this.uri);
        builder.append(", originalUrl='");
        builder.append(this.originalUrl);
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
