/*
 * Immutable value of five strings (listing id, image URL, title, address and name) that
 * ContactFormBannerState holds as its banner. Equality and hashing cover all five fields, so two
 * banners built from the same strings behave as the same state.
 */
package contactform;

import ads.callbacks.StringConcat;

import androidx.activity.StringHashes;

import kotlin.jvm.internal.Intrinsics;

public final class ContactBanner {

    public final String address;

    public final String imageUrl;

    public final String listingId;

    public final String name;

    public final String title;

    /**
     * Only listingId and title are null-checked here; imageUrl, address and name are stored as
     * given.
     */
    public ContactBanner(String listingId, String imageUrl, String title, String address, String name) {
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.listingId = listingId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.address = address;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactBanner)) {
            return false;
        }
        ContactBanner contactBanner = (ContactBanner) obj;
        // Intrinsics.areEqual is null-safe, so two banners that both lack an image URL still
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.listingId, contactBanner.listingId) || !Intrinsics.areEqual(this.imageUrl, contactBanner.imageUrl) || !Intrinsics.areEqual(this.title, contactBanner.title) || !Intrinsics.areEqual(this.address, contactBanner.address) || !Intrinsics.areEqual(this.name, contactBanner.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null imageUrl adds 0,
        // which keeps the hash in step with the field order equals uses.
        int hashCode = this.listingId.hashCode() * 31;
        String imageUrl = this.imageUrl;
        return this.name.hashCode() + StringHashes.accumulate(this.address, StringHashes.accumulate(this.title, (hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactBanner(listingId=");
        sb.append(this.listingId);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", name=");
        return StringConcat.finish(sb, this.name, ")");
    }
}
