/*
 * Turns a listing's attachments into gallery items in three passes. It keeps only attachments of
 * type Image, converts each stored url with ListingFormatter.toUrl and drops those that give null,
 * then wraps each remaining URL in an ImageItem.
 */
package app.gallery;

import ch.quaravik.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.listing.detail.Attachment;
import group.swissmarketplace.core.model.listing.detail.AttachmentType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import formatting.ListingFormatter;

public final class GalleryItemMapper {
    public static final List<GalleryItem> toImageItems(List<Attachment> list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Attachment) obj).type == AttachmentType.Image) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String url = ListingFormatter.toUrl(((Attachment) it.next()).url);
            if (url != null) {
                arrayList2.add(url);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String url2 = (String) it2.next();
            Intrinsics.checkNotNullParameter(url2, "url");
            arrayList3.add(new GalleryItem.ImageItem(url2));
        }
        // An empty result becomes a single NoImage using the no_image drawable, so the returned
        // list is never empty. This covers no attachments, no images and no URLs that convert. For
        // example, [Video, Image with an unconvertible url] gives [NoImage(no_image)].
        return (List) (arrayList3.isEmpty() ? CollectionsKt.listOf(new GalleryItem.NoImage(R.drawable.no_image)) : arrayList3);
    }
}
