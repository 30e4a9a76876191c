/*
 * Wraps the share-icon content once as a ComposableLambda, so callers reuse a single instance
 * across compositions.
 */
package detail.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GalleryShareComposables {
    public static final ComposableLambda shareIcon = new ComposableLambdaImpl(756150137, false, GalleryShareIcon.INSTANCE);
}
