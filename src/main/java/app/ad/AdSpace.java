/*
 * Identifies an ad placement by a slash-joined cache key built once in the constructor from
 * publisher, page, space, zone, type and optional variant. Equality, hashing and toString all use
 * that key alone, so two instances with the same key are interchangeable as map keys. The key is
 * never recomputed, so later writes to publisherId, adSpaceId or zoneId do not change equality.
 */
package app.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdSpace {
    public long publisherId = -1;
    @NonNull public String adSpaceId = "";
    /**
     * Fixed at -1, so every key carries -1 in its page slot.
     */
    public final long pageId = -1;
    public long zoneId = -1;
    @Nullable public final String adType;
    @Nullable public final String variant;
    public boolean active = true;

    /**
     * Public and writable; changing it after the instance has been stored as a hash key leaves
     * that entry unreachable by lookup.
     */
    @NonNull public String cacheKey = "";

    public AdSpace(final long publisherId, @NonNull String adSpaceId, long zoneId, @Nullable String adType, @Nullable String variant) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
        this.zoneId = zoneId;
        this.adType = adType;
        this.active = true;
        this.variant = variant;
        // Example: (5, "a", 7, "video", null) gives "5/-1/a/7/video/master". A variant "v" appends
        // "/v", and a null adType is written as the text "null".
        this.cacheKey = publisherId + "/" + pageId + "/" + adSpaceId + "/" + zoneId + "/" + adType + "/" + "master" + (variant != null ? ("/" + variant) : "");
    }

    /**
     * Overload that takes adType before zoneId. It delegates to the main constructor, so both
     * argument orders yield the same key.
     */
    public AdSpace(final long publisherId, @NonNull String adSpaceId, @Nullable String adType, long zoneId, @Nullable String variant) {
        this(publisherId, adSpaceId, zoneId, adType, variant);
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        if (object instanceof AdSpace) {
            final AdSpace adSpace = (AdSpace) object;

            return cacheKey.equals(adSpace.cacheKey);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return cacheKey;
    }

    // The predefined placements are built once; the instances are not kept.
    static {
        new AdSpace(104808, "663262", 15140, "", null);
        new AdSpace(104808, "663530", 15140, "", null);
        new AdSpace(104808, "977588", 15140, "", null);
        new AdSpace(104808, "663531", 15140, "", null);
        new AdSpace(104808, "663264", 12167, "", null);
        new AdSpace(104808, "977590", 12167, "", null);
        new AdSpace(104808, "977595", 12167, "", null);
        new AdSpace(104808, "795153", 12167, "rewardedvideo", null);

        new AdSpace(104808, "977584", 15140, "", null);
        new AdSpace(104808, "977585", 15140, "", null);
        new AdSpace(104808, "720265", 15140, "", null);
        new AdSpace(104808, "977587", 15140, "", null);
        new AdSpace(104808, "692588", 15140, "", null);

        new AdSpace(104808, "1160279", 85867, "banner-inapp-bidding", null);
        new AdSpace(104808, "1160279", 85867, "interstitial-inapp-bidding", null);
        new AdSpace(104808, "1160279", 85867, "rewarded-inapp-bidding", null);
    }
}
