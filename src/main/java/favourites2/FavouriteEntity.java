/*
 * Value record for one favourited listing: an id, an optional note, a status, an offline flag and
 * two times. equals, hashCode and toString all cover the same six fields, so two records that
 * differ only in note or offline time are distinct.
 */
package favourites2;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;

import kotlin.jvm.internal.Intrinsics;


public final class FavouriteEntity {
    /**
     * Required: the constructor throws if it is null.
     */
    public final String listingId;
    /**
     * May be null; equals and hashCode treat null as an ordinary value, and its hash is 0.
     */
    public final String note;
    public final FavouriteStatus status;
    public final boolean isOffline;
    public final long timestamp;
    /**
     * Nullable, unlike timestamp; the short constructor always sets it to null.
     */
    public final Long offlineTimestamp;

    public FavouriteEntity(String listingId, String note, FavouriteStatus favouriteStatus, boolean isOffline, long timestamp, Long offlineTimestamp) {
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        Intrinsics.checkNotNullParameter(favouriteStatus, "status");
        this.listingId = listingId;
        this.note = note;
        this.status = favouriteStatus;
        this.isOffline = isOffline;
        this.timestamp = timestamp;
        this.offlineTimestamp = offlineTimestamp;
    }

    // Bit 4 of the mask means the status argument is left out and NoStatus is used.
    public FavouriteEntity(String listingId, FavouriteStatus favouriteStatus, long timestamp, int defaultsMask) {
        // The short form fixes the other fields: no note, isOffline false and no offline time.
        // When bit 4 is set, the passed status is ignored, so null is allowed there. Without bit
        // 4, a null status fails the main constructor's check.
        this(listingId, null, (defaultsMask & 4) != 0 ? FavouriteStatus.NoStatus : favouriteStatus, false, timestamp, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavouriteEntity)) {
            return false;
        }
        FavouriteEntity favouriteEntity = (FavouriteEntity) other;
        if (!Intrinsics.areEqual(this.listingId, favouriteEntity.listingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, favouriteEntity.note)) {
            return false;
        }
        // Status is compared by reference with !=, not with equals.
        if (this.status != favouriteEntity.status) {
            return false;
        }
        if (this.isOffline != favouriteEntity.isOffline) {
            return false;
        }
        if (this.timestamp != favouriteEntity.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offlineTimestamp, favouriteEntity.offlineTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int noteHash;
        // Folds the fields with the multiplier 31 in declaration order. The note and offline time
        // add 0 when null, and isOffline adds 1 or 0. Example: a listing hash h, a null note and a
        // status hash s give (h*31*31 + s)*31 before the flag is added.
        int hashCode = this.listingId.hashCode() * 31;
        String str = this.note;
        int offlineHash = 0;
        if (str == null) {
            noteHash = 0;
        } else {
            noteHash = str.hashCode();
        }
        int statusHash = (this.status.hashCode() + ((hashCode + noteHash) * 31)) * 31;
        boolean offline = this.isOffline;
        int timestampHash = ((statusHash + (offline ? 1 : 0)) * 31 + Long.hashCode(this.timestamp)) * 31;
        Long l = this.offlineTimestamp;
        if (l != null) {
            offlineHash = l.hashCode();
        }
        return timestampHash + offlineHash;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a null note or offline time appears as "null".
        StringBuilder sb = new StringBuilder("FavouriteEntity(listingId=");
        sb.append(this.listingId);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", isOffline=");
        sb.append(this.isOffline);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", offlineTimestamp=");
        sb.append(this.offlineTimestamp);
        sb.append(')');
        return sb.toString();
    }
}
