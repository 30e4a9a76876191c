package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public final class GalleryContent {
    /**
     * Shared composable slot that ImagePager calls to draw each GalleryItem.
     */
    public static final ComposableLambda content = new ComposableLambda(-880047174, GalleryItemContent.instance, false);
}
