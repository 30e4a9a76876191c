/*
 * Immutable state for a listing detail view: loading and favourite flags, listing data, sections,
 * recommendations, partner integrations, contact options, sharing info and the last ApiResult,
 * plus two flags derived from the result and the sections. New states come from old ones through
 * copy$default or its alias copy, where a bitmask says which fields to keep, and DetailStateKt
 * uses that to swap only the sections. hasVisibleSections feeds the derived flags, and
 * getCountOrDefault reads the gallery position.
 */
package listing.detail.items;

import androidx.appcompat.widget.o1_2;

import app.api.ApiResult;
import collections.CollectionsKt2;
import kotlin.collections.EmptyList;
import detail.ContactType;
import listing.SmgListing;
import brarovel.EmptyIntegrationProvider;
import brarovel.IntegrationProvider;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DetailState {
    /**
     * Null means no result yet; an Idle result is treated apart from every other result by the two
     * derived flags.
     */
    public final ApiResult<Object> error;
    /**
     * Set in the constructor to true when error is non-null, not Idle, and hasVisibleSections
     * holds; left out of equals and hashCode, which stay consistent because it follows from error
     * and sections.
     */
    public final boolean hasDataWithVisibleSections;
    public final boolean isFavourite;
    /**
     * True only when error is an Idle result and hasVisibleSections holds.
     */
    public final boolean isIdleWithVisibleSections;
    public final boolean isShowAddedFavouriteSnackbar;
    public final boolean loading;
    public final String recommendationsModel;
    public final List<DetailItem> sections;
    public final boolean showContactedMessage;
    public final List<ContactType> contactTypes;
    public final SmgListing data;
    public final DetailPropertySharingInfo sharingInfo;
    public final IntegrationProvider partnerIntegrations;
    public final List<SmgListing> recommendations;
    public final List<ContactPhoneItem> contactPhones;

    /**
     * 8191 sets all 13 mask bits, so every field takes its default.
     */
    public DetailState() {
        this(false, 8191);
    }

    /**
     * The four lists and the integration provider must be non-null; recommendationsModel, data,
     * error and sharingInfo may be null.
     */
    public DetailState(boolean z, boolean z2, boolean z3, List<SmgListing> list, IntegrationProvider integrationProvider, String str, List<? extends DetailItem> list2, SmgListing listingData, ApiResult<? extends Object> apiResult, DetailPropertySharingInfo detailPropertySharingInfo, List<? extends ContactType> list3, List<ContactPhoneItem> list4, boolean z4) {
        Intrinsics.checkNotNullParameter(list, "recommendations");
        Intrinsics.checkNotNullParameter(integrationProvider, "partnerIntegrations");
        Intrinsics.checkNotNullParameter(list2, "sections");
        Intrinsics.checkNotNullParameter(list3, "contactTypes");
        Intrinsics.checkNotNullParameter(list4, "contactPhones");
        this.loading = z;
        this.isFavourite = z2;
        this.isShowAddedFavouriteSnackbar = z3;
        this.recommendations = list;
        this.partnerIntegrations = integrationProvider;
        this.recommendationsModel = str;
        // Lists are stored as given, without copying.
        this.sections = (List<DetailItem>) list2;
        this.data = listingData;
        this.error = (ApiResult<Object>) apiResult;
        this.sharingInfo = detailPropertySharingInfo;
        this.contactTypes = (List<ContactType>) list3;
        this.contactPhones = list4;
        this.showContactedMessage = z4;
        // These two lines must stay after sections is assigned, because hasVisibleSections reads
        // this.sections and would fail on a null list.
        this.isIdleWithVisibleSections = (apiResult instanceof ApiResult.ApiError.Idle) && hasVisibleSections();
        this.hasDataWithVisibleSections = apiResult != null && !(apiResult instanceof ApiResult.ApiError.Idle) && hasVisibleSections();
    }

    /**
     * Each set bit in i keeps the current field and each clear bit takes the argument: bit 1 is
     * loading, 2 isFavourite, 4 isShowAddedFavouriteSnackbar, 8 recommendations, 16
     * partnerIntegrations, 32 recommendationsModel, 64 sections, 128 data, 256 error, 512
     * sharingInfo, 1024 contactTypes, 2048 contactPhones and 4096 showContactedMessage. For
     * example 8127 is 8191 with bit 64 clear, so only sections is replaced.
     */
    public static DetailState copy$default(DetailState detailState, boolean z, boolean z2, boolean z3, List list, IntegrationProvider partnerIntegrations, String str, List list2, SmgListing listingData, ApiResult apiResult, DetailPropertySharingInfo detailPropertySharingInfo, ArrayList list3, ArrayList list4, boolean z4, int i) {
        boolean loading = (i & 1) != 0 ? detailState.loading : z;
        boolean isFavourite = (i & 2) != 0 ? detailState.isFavourite : z2;
        boolean isShowAddedFavouriteSnackbar = (i & 4) != 0 ? detailState.isShowAddedFavouriteSnackbar : z3;
        List recommendations = (i & 8) != 0 ? detailState.recommendations : list;
        IntegrationProvider integrationProvider = (i & 16) != 0 ? detailState.partnerIntegrations : partnerIntegrations;
        String recommendationsModel = (i & 32) != 0 ? detailState.recommendationsModel : str;
        List sections = (i & 64) != 0 ? detailState.sections : list2;
        SmgListing data = (i & 128) != 0 ? detailState.data : listingData;
        ApiResult error = (i & 256) != 0 ? detailState.error : apiResult;
        DetailPropertySharingInfo sharingInfo = (i & 512) != 0 ? detailState.sharingInfo : detailPropertySharingInfo;
        List contactTypes = (i & 1024) != 0 ? detailState.contactTypes : list3;
        List contactPhones = (i & 2048) != 0 ? detailState.contactPhones : list4;
        boolean showContactedMessage = (i & 4096) != 0 ? detailState.showContactedMessage : z4;
        // The checks run after merging, so a null list argument passes when its bit is set, but a
        // clear bit with a null list stops here.
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        Intrinsics.checkNotNullParameter(integrationProvider, "partnerIntegrations");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(contactTypes, "contactTypes");
        Intrinsics.checkNotNullParameter(contactPhones, "contactPhones");
        return new DetailState(loading, isFavourite, isShowAddedFavouriteSnackbar, recommendations, integrationProvider, recommendationsModel, sections, data, error, sharingInfo, contactTypes, contactPhones, showContactedMessage);
    }

    /** copy$default under the name the detail's handlers call it. */
    public static DetailState copy(DetailState detailState, boolean z, boolean z2, boolean z3, List list, IntegrationProvider partnerIntegrations, String str, List list2, SmgListing listingData, ApiResult apiResult, DetailPropertySharingInfo detailPropertySharingInfo, ArrayList list3, ArrayList list4, boolean z4, int i) {
        return copy$default(detailState, z, z2, z3, list, partnerIntegrations, str, list2, listingData, apiResult, detailPropertySharingInfo, list3, list4, z4, i);
    }

    /**
     * Filters sections down to Gallery items and returns the currentPosition of the one
     * CollectionsKt2.firstOrNull yields, or i when that yields null; with no gallery in sections
     * the call returns i unchanged.
     */
    public final int getCountOrDefault(int i) {
        ArrayList list = new ArrayList<>();
        for (Object obj : this.sections) {
            if (obj instanceof DetailItem.ContentItem.Gallery) {
                list.add(obj);
            }
        }
        DetailItem.ContentItem.Gallery gallery = (DetailItem.ContentItem.Gallery) CollectionsKt2.firstOrNull(list);
        return gallery != null ? gallery.currentPosition : i;
    }

    /**
     * True only when sections is non-empty and none of its items is a SingletonItem; an empty
     * list, or a list holding even one SingletonItem, gives false.
     */
    public final boolean hasVisibleSections() {
        if (!this.sections.isEmpty()) {
            ArrayList list = new ArrayList<>();
            for (Object obj : this.sections) {
                if (obj instanceof DetailItem.SingletonItem) {
                    list.add(obj);
                }
            }
            if (list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailState)) {
            return false;
        }
        DetailState detailState = (DetailState) obj;
        // Compares all 13 stored fields; the two derived flags are left out because they follow
        // from error and sections.
        if (this.loading != detailState.loading || this.isFavourite != detailState.isFavourite || this.isShowAddedFavouriteSnackbar != detailState.isShowAddedFavouriteSnackbar || !Intrinsics.areEqual(this.recommendations, detailState.recommendations) || !Intrinsics.areEqual(this.partnerIntegrations, detailState.partnerIntegrations) || !Intrinsics.areEqual(this.recommendationsModel, detailState.recommendationsModel) || !Intrinsics.areEqual(this.sections, detailState.sections) || !Intrinsics.areEqual(this.data, detailState.data) || !Intrinsics.areEqual(this.error, detailState.error) || !Intrinsics.areEqual(this.sharingInfo, detailState.sharingInfo) || !Intrinsics.areEqual(this.contactTypes, detailState.contactTypes) || !Intrinsics.areEqual(this.contactPhones, detailState.contactPhones) || this.showContactedMessage != detailState.showContactedMessage) {
            return false;
        }
        return true;
    }

    /**
     * Booleans count as 1 or 0 and null fields as 0, and the running total is multiplied by 31
     * before each next field, in the order equals checks them.
     */
    public int hashCode() {
        int i = (this.loading ? 1 : 0) * 31;
        int i2 = (i + (this.isFavourite ? 1 : 0)) * 31;
        int i3 = (i2 + (this.isShowAddedFavouriteSnackbar ? 1 : 0)) * 31;
        int i4 = o1_2.b(this.recommendations, i3, 31);
        int i5 = (this.partnerIntegrations.hashCode() + i4) * 31;
        String str = this.recommendationsModel;
        int i6 = (i5 + (str == null ? 0 : str.hashCode())) * 31;
        int i7 = o1_2.b(this.sections, i6, 31);
        SmgListing listingData = this.data;
        int i8 = (i7 + (listingData == null ? 0 : listingData.hashCode())) * 31;
        ApiResult<Object> apiResult = this.error;
        int i9 = (i8 + (apiResult == null ? 0 : apiResult.hashCode())) * 31;
        DetailPropertySharingInfo detailPropertySharingInfo = this.sharingInfo;
        int i10 = (i9 + (detailPropertySharingInfo != null ? detailPropertySharingInfo.hashCode() : 0)) * 31;
        int i11 = o1_2.b(this.contactTypes, i10, 31);
        int i12 = o1_2.b(this.contactPhones, i11, 31);
        return i12 + (this.showContactedMessage ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DetailState(loading=");
        sb.append(this.loading);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", isShowAddedFavouriteSnackbar=");
        sb.append(this.isShowAddedFavouriteSnackbar);
        sb.append(", recommendations=");
        sb.append(this.recommendations);
        sb.append(", partnerIntegrations=");
        sb.append(this.partnerIntegrations);
        sb.append(", recommendationsModel=");
        sb.append(this.recommendationsModel);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", sharingInfo=");
        sb.append(this.sharingInfo);
        sb.append(", contactTypes=");
        sb.append(this.contactTypes);
        sb.append(", contactPhones=");
        sb.append(this.contactPhones);
        sb.append(", showContactedMessage=");
        return sb.append(this.showContactedMessage).append(")").toString();
    }

    /**
     * Bit 1 set forces loading to false, otherwise z is used; bits 8, 16, 64, 1024 and 2048 give
     * empty lists or a new EmptyIntegrationProvider. isFavourite, the snackbar flag and
     * showContactedMessage are always false and the nullable fields always null. With 8191 the
     * result is an empty, not-loading state whose derived flags are false because error is null;
     * DetailState(true, 8190) keeps loading true.
     */
    public DetailState(boolean z, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : false, (i & 4) != 0 ? false : false, (i & 8) != 0 ? EmptyList.INSTANCE : null, (i & 16) != 0 ? new EmptyIntegrationProvider() : null, (String) null, (i & 64) != 0 ? EmptyList.INSTANCE : null, (SmgListing) null, (ApiResult) null, (DetailPropertySharingInfo) null, (i & 1024) != 0 ? EmptyList.INSTANCE : null, (i & 2048) != 0 ? EmptyList.INSTANCE : null, false);
    }
}
