/*
 * Takes a position and a list of gallery items, keeps only the image items and, if any remain,
 * sends their URLs in list order to DetailView.updateImages for that position; when no image items
 * remain, the view is not called at all.
 */
package detail.presentation;

import app.config2.ListUtilsKt;
import app.gallery.GalleryItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ImagesUpdater extends Lambda implements Function2 {
    public final DetailView $view;

    public ImagesUpdater(DetailView view) {
        super(2);
        this.$view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int position = ((Number) obj).intValue();
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "images");
        Iterable iterable = (Iterable) list;
        ArrayList destination = new ArrayList<>();
        for (Object item : iterable) {
            if (item instanceof GalleryItem.ImageItem) {
                destination.add(item);
            }
        }
        // orNullIfEmpty turns an empty filtered list into null, which skips the update; for
        // example [image a, video, image b] leads to updateImages(position, [a.url, b.url]).
        List list2 = ListUtilsKt.orNullIfEmpty(destination);
        if (list2 != null) {
            Iterable iterableNotNull = (Iterable) list2;
            ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterableNotNull, 10));
            for (GalleryItem.ImageItem image : (Iterable<GalleryItem.ImageItem>) iterableNotNull) {
                urls.add(image.url);
            }
            this.$view.updateImages(position, urls);
        }
        return Unit.INSTANCE;
    }
}
