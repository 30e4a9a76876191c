package detail.presentation

import app.api.ApiResult
import app.gallery.GalleryItem
import listing.SmgListing
import listing.detail.items.ContactPhoneItem
import listing.detail.items.DetailItem
import listing.detail.items.DetailState

/** The detail screen's names for what DetailState holds. */
val DetailState.listing: SmgListing? get() = data

/** The gallery's current image, else [default]. */
fun DetailState.selectedImageIndex(default: Int): Int = getCountOrDefault(default)

/** The urls of the gallery's images, for the "detailGallery" route. */
fun DetailState.galleryImageUrls(): ArrayList<String> =
    ArrayList(sections.filterIsInstance<DetailItem.ContentItem.Gallery>().firstOrNull()?.images.orEmpty()
        .filterIsInstance<GalleryItem.ImageItem>().map { it.url })

/** The gallery's items, for ImagesUpdater. */
fun DetailState.galleryItems(): List<GalleryItem> =
    sections.filterIsInstance<DetailItem.ContentItem.Gallery>().firstOrNull()?.images.orEmpty()

/** The ways to reach the advertiser the contact sheet offers. */
val DetailState.contactOptions: List<ContactPhoneItem> get() = contactPhones

/** The API refused the request for want of a signed-in user. */
val DetailState.showLoginRequired: Boolean get() = error is ApiResult.ApiError.Unauthorized

/** The request failed before any answer came (no connection). */
val DetailState.showNoInternetConnection: Boolean get() = (error as? ApiResult.ApiError.Undefined)?.throwable is java.io.IOException

/** An error while sections are shown. */
val DetailState.showError: Boolean get() = hasDataWithVisibleSections

/** The page's sections under the name the recommendation observers read. */
val DetailState.items: List<DetailItem> get() = sections

/** This state with [items] as its sections. */
fun DetailState.copy(items: List<DetailItem>): DetailState =
    DetailState.`copy$default`(this, false, false, false, null, null, null, items, null, null, null, null, null, false, 8127)

/** This recommendation with the given favourite and contacted marks. */
fun DetailItem.ContentItem.Recommendations.Entry.copy(isFavourite: Boolean = this.isFavourite, isContacted: Boolean = this.isContacted): DetailItem.ContentItem.Recommendations.Entry =
    DetailItem.ContentItem.Recommendations.Entry.copy(this, isFavourite, isContacted, 831)
