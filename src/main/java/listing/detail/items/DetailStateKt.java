/*
 * Rebuilds a DetailState so every gallery section carries one image index, leaving the other
 * sections and all other fields as they were.
 */
package listing.detail.items;

import kotlin.collections.CollectionsKt;
import app.gallery.GalleryItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DetailStateKt {
    /** withImageSize under the name the gallery's page handler (ItemIndexUpdater) calls it. */
    public static final DetailState withImageIndex(DetailState detailState, int i) {
        return withImageSize(detailState, i);
    }

    public static final DetailState withImageSize(DetailState detailState, int i) {
        List<DetailItem> sections = detailState.sections;
        // The new list is presized to the section count and keeps the original order.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (DetailItem detailItem : sections) {
            if (detailItem instanceof DetailItem.ContentItem.Gallery) {
                List<GalleryItem> images = ((DetailItem.ContentItem.Gallery) detailItem).images;
                Intrinsics.checkNotNullParameter(images, "images");
                // Each Gallery is replaced by a new one built from i twice and the old images, so
                // a state with two galleries gets both updated.
                detailItem = new DetailItem.ContentItem.Gallery(i, i, images);
            }
            list.add(detailItem);
        }
        // Mask 8127 clears only bit 64, so copy$default swaps in the new sections and keeps every
        // other field.
        return DetailState.copy$default(detailState, false, false, false, null, null, null, list, null, null, null, null, null, false, 8127);
    }
}
