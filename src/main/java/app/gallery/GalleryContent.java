/*
 * Wraps GalleryItemContent in a composable lambda that GalleryPanel passes to its pager to draw
 * each item.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GalleryContent {
    public static final ComposableLambda content = new ComposableLambdaImpl(-880047174, false, GalleryItemContent.instance);
}
