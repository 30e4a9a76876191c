/*
 * An immutable value class for one locally stored favourite: listing id, optional note, status,
 * offline flag, timestamp and optional offline timestamp. copy derives a new instance that changes
 * only the offline fields. equals and hashCode cover all six fields, so two records are
 * interchangeable as map keys or set members only when every field matches.
 */
package app.favourite;

import dx.k_2;


import group.swissmarketplace.core.model.favourite.FavouriteStatus;

public final class FavouriteLocalData {
   public final boolean isOffline;
   public final String listingId;
   /**
    * Nullable; it stays null when no offline time was recorded, and equals and hashCode treat null
    * as a normal value.
    */
   public final Long offlineTimestamp;
   /**
    * Nullable free text; a null note hashes as 0 and prints as "null" in toString.
    */
   public final String note;
   public final FavouriteStatus status;
   public final long timestamp;

   public FavouriteLocalData(String listingId, String note, FavouriteStatus status, boolean isOffline, long timestamp, Long offlineTimestamp) {
      k_2.h(listingId, "listingId");
      k_2.h(status, "status");
      this.listingId = listingId;
      this.note = note;
      this.status = status;
      this.isOffline = isOffline;
      this.timestamp = timestamp;
      this.offlineTimestamp = offlineTimestamp;
   }

   /**
    * Keeps listingId, note, status and timestamp from data and takes isOffline and
    * offlineTimestamp from the arguments. For example, it can mark a record offline with the
    * current time and pass null to clear the offline time.
    */
   public static FavouriteLocalData copy(FavouriteLocalData data, boolean isOffline, Long offlineTimestamp) {
      String note = data.note;
      long timestamp = data.timestamp;
      String listingId = data.listingId;
      k_2.h(listingId, "listingId");
      FavouriteStatus status = data.status;
      k_2.h(status, "status");
      return new FavouriteLocalData(listingId, note, status, isOffline, timestamp, offlineTimestamp);
   }

   /**
    * Compares the fields in declaration-like order and stops at the first mismatch; status is
    * compared by identity with != rather than by an equals call.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavouriteLocalData)) {
         return false;
      } else {
         FavouriteLocalData that = (FavouriteLocalData) other;
         if (!k_2.c(this.listingId, that.listingId)) {
            return false;
         } else if (!k_2.c(this.note, that.note)) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (this.isOffline != that.isOffline) {
            return false;
         } else if (this.timestamp != that.timestamp) {
            return false;
         } else {
            return k_2.c(this.offlineTimestamp, that.offlineTimestamp);
         }
      }
   }

   /**
    * Folds the fields with the usual multiply-by-31 chain in the order listingId, note, status,
    * isOffline, timestamp, offlineTimestamp. A null note or offline timestamp contributes 0 and
    * the flag contributes 1 or 0. For example, two records that differ only in isOffline get
    * hashes whose difference comes from that flag multiplied by 31 twice, once for the timestamp
    * step and once for the offline timestamp step.
    */
   @Override
   public final int hashCode() {
      int result = this.listingId.hashCode() * 31;
      String note = this.note;
      int noteHash;
      if (note == null) {
         noteHash = 0;
      } else {
         noteHash = note.hashCode();
      }

      int statusHash = this.status.hashCode();
      int offlineTimestampHash = 0;
      statusHash = (result + noteHash) * 31 + statusHash;
      int offline = this.isOffline ? 1 : 0;
      result = statusHash * 31;
      int offlineFlag = offline;
      if (offline != 0) {
         offlineFlag = 1;
      }

      result = (result + offlineFlag) * 31;
      // Long.hashCode folds the 64-bit timestamp into 32 bits by XORing its high and low halves.
      int timestampHash = (result + Long.hashCode(this.timestamp)) * 31;
      Long offlineTimestamp = this.offlineTimestamp;
      if (offlineTimestamp != null) {
         offlineTimestampHash = offlineTimestamp.hashCode();
      }

      return timestampHash + offlineTimestampHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FavouriteLocalData(listingId=");
      builder.append(this.listingId);
      builder.append(", note=");
      builder.append(this.note);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", isOffline=");
      builder.append(this.isOffline);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", offlineTimestamp=");
      builder.append(this.offlineTimestamp);
      builder.append(')');
      return builder.toString();
   }
}
