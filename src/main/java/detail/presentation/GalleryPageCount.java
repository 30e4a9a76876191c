/*
 * Page-count supplier for the gallery pager: it returns the size of the image list held at
 * construction, read again on each call, so the pager follows that list's current size.
 */
package detail.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryPageCount extends Lambda implements Function0 {
    public final List<String> images;

    public GalleryPageCount(List<String> images) {
        super(0);
        this.images = images;
    }

    @Override
    public final Object invoke() {
        return images.size();
    }
}
