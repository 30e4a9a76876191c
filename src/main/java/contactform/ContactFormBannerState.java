/*
 * Immutable snapshot of the contact form's banner area: the listing banner, a success flag, an
 * optional error banner and an isExtended flag. New states come from the four-argument constructor
 * or from copy, whose int mask picks which fields carry over from an existing state. DEFAULT is
 * the starting point, with no banner, no error and both flags false.
 */
package contactform;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFormBannerState {

    public static final ContactFormBannerState DEFAULT;

    public final ContactBanner banner;

    public final ErrorBanner errorBanner;
    public final boolean isExtended;
    public final boolean isSuccess;

    static {
        // Mask 15 sets bits 1 and 8, so banner becomes null and isExtended false; this constructor
        // always passes false and null for isSuccess and errorBanner.
        DEFAULT = new ContactFormBannerState(null, false, 15);
    }

    public ContactFormBannerState() {
        this(null, false, 15);
    }

    public ContactFormBannerState(ContactBanner contactBanner, boolean isSuccess, ErrorBanner errorBanner, boolean isExtended) {
        this.banner = contactBanner;
        this.isSuccess = isSuccess;
        this.errorBanner = errorBanner;
        this.isExtended = isExtended;
    }

    /**
     * Only bits 1 and 8 of mask are read here: bit 1 replaces contactBanner with null and bit 8
     * replaces isExtended with false.
     */
    public ContactFormBannerState(ContactBanner contactBanner, boolean isExtended, int mask) {
        this((mask & 1) != 0 ? null : contactBanner, false, null, (mask & 8) != 0 ? false : isExtended);
    }

    // A set bit in mask keeps the current value; otherwise banner and isExtended are cleared
    // and isSuccess and errorBanner take the given values.
    public static ContactFormBannerState copy(ContactFormBannerState contactFormBannerState, boolean isSuccess, ErrorBanner errorBanner, int mask) {
        // Example: mask 13 sets bits 1, 4 and 8, so banner, errorBanner and isExtended carry over
        // while isSuccess takes the argument; mask 15 returns a field-for-field equal copy.
        ContactBanner contactBanner = (mask & 1) != 0 ? contactFormBannerState.banner : null;
        boolean newIsSuccess = (mask & 2) != 0 ? contactFormBannerState.isSuccess : isSuccess;
        ErrorBanner newErrorBanner = (mask & 4) != 0 ? contactFormBannerState.errorBanner : errorBanner;
        boolean isExtended = (mask & 8) != 0 ? contactFormBannerState.isExtended : false;
        return new ContactFormBannerState(contactBanner, newIsSuccess, newErrorBanner, isExtended);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameSuccess;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormBannerState)) {
            return false;
        }
        ContactFormBannerState contactFormBannerState = (ContactFormBannerState) obj;
        if (!Intrinsics.areEqual(this.banner, contactFormBannerState.banner)) {
            return false;
        }
        if (this.isSuccess != contactFormBannerState.isSuccess) {
            sameSuccess = false;
        } else {
            sameSuccess = true;
        }
        if (!sameSuccess || !Intrinsics.areEqual(this.errorBanner, contactFormBannerState.errorBanner)) {
            return false;
        }
        if (this.isExtended == contactFormBannerState.isExtended) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int bannerHash;
        int successHash;
        ContactBanner contactBanner = this.banner;
        int hashCode = 0;
        if (contactBanner == null) {
            bannerHash = 0;
        } else {
            bannerHash = contactBanner.hashCode();
        }
        int result = bannerHash * 31;
        if (this.isSuccess) {
            successHash = 1;
        } else {
            successHash = 0;
        }
        // The result is ((banner*31 + success)*31 + error)*31 + extended; with only isSuccess true
        // and everything else null or false, this gives 961.
        int resultWithSuccess = (successHash + result) * 31;
        ErrorBanner errorBanner = this.errorBanner;
        if (errorBanner != null) {
            hashCode = errorBanner.hashCode();
        }
        return (this.isExtended ? 1 : 0) + ((hashCode + resultWithSuccess) * 31);
    }

    @Override
    public final String toString() {
        return "ContactFormBannerState(banner=" + this.banner + ", isSuccess=" + this.isSuccess + ", errorBanner=" + this.errorBanner + ", isExtended=" + this.isExtended + ")";
    }
}
