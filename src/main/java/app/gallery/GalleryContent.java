package app.gallery;

import x1.ComposableLambda;

public final class GalleryContent {
    /**
     * Shared composable slot that ImagePager calls to draw each GalleryItem.
     */
    public static final ComposableLambda content = new ComposableLambda(-880047174, GalleryItemContent.instance, false);
}
