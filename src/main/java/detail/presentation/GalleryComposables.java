/*
 * Wraps the back-icon content once as a ComposableLambda, so GalleryScreen reuses the same
 * instance on every composition.
 */
package detail.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GalleryComposables {
    public static final ComposableLambda backIcon = new ComposableLambdaImpl(-2091160680, false, GalleryBackIcon.INSTANCE);
}
