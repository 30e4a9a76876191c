/*
 * Immutable value grouping seven listing fields: id, property type, offer type, zip and city,
 * rooms, available space and display price. equals and hashCode walk the seven fields in the same
 * order, so any differing field makes two instances unequal, and toString prints them all in that
 * order.
 */
package listing.detail.items;

import ads.callbacks.StringConcat;

import listing.OfferType;

import kotlin.jvm.internal.Intrinsics;

public final class DetailPropertySharingInfo {
    public final Double availableSpace;
    public final String displayPrice;
    public final OfferType offerType;
    public final String propertyId;
    public final String propertyType;
    public final Double room;
    public final String zipCity;

    /**
     * propertyId and offerType must be non-null; the other five are stored as given and may be
     * null.
     */
    public DetailPropertySharingInfo(String str, String str2, OfferType offerType2, String str3, Double d, Double d2, String str4) {
        Intrinsics.checkNotNullParameter(str, "propertyId");
        Intrinsics.checkNotNullParameter(offerType2, "offerType");
        this.propertyId = str;
        this.propertyType = str2;
        this.offerType = offerType2;
        this.zipCity = str3;
        this.room = d;
        this.availableSpace = d2;
        this.displayPrice = str4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailPropertySharingInfo)) {
            return false;
        }
        DetailPropertySharingInfo detailPropertySharingInfo = (DetailPropertySharingInfo) obj;
        // offerType is compared by identity with !=, while the other fields go through areEqual,
        // which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.propertyId, detailPropertySharingInfo.propertyId) || !Intrinsics.areEqual(this.propertyType, detailPropertySharingInfo.propertyType) || this.offerType != detailPropertySharingInfo.offerType || !Intrinsics.areEqual(this.zipCity, detailPropertySharingInfo.zipCity) || !Intrinsics.areEqual(this.room, detailPropertySharingInfo.room) || !Intrinsics.areEqual(this.availableSpace, detailPropertySharingInfo.availableSpace) || !Intrinsics.areEqual(this.displayPrice, detailPropertySharingInfo.displayPrice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // a null field; with only propertyId and offerType set the result is h(propertyId)*31^6 +
        // h(offerType)*31^4, wrapping on int overflow.
        int hashCode = this.propertyId.hashCode() * 31;
        String str = this.propertyType;
        int i = 0;
        int hashCode2 = (this.offerType.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        String str2 = this.zipCity;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.room;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.availableSpace;
        int hashCode5 = (hashCode4 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str3 = this.displayPrice;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DetailPropertySharingInfo(propertyId=");
        sb.append(this.propertyId);
        sb.append(", propertyType=");
        sb.append(this.propertyType);
        sb.append(", offerType=");
        sb.append(this.offerType);
        sb.append(", zipCity=");
        sb.append(this.zipCity);
        sb.append(", room=");
        sb.append(this.room);
        sb.append(", availableSpace=");
        sb.append(this.availableSpace);
        sb.append(", displayPrice=");
        // The price and the closing parenthesis go to StringConcat.finish with the builder, and
        // its result is returned as the text.
        return StringConcat.finish(sb, this.displayPrice, ")");
    }
}
