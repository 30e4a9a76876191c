package detail.presentation;

import androidx.compose.runtime.internal.ComposableLambda;

public final class GalleryComposables {
    /**
     * Shared composable that wraps the gallery back icon. It is created once for all uses.
     */
    public static final ComposableLambda backIcon = new ComposableLambda(-2091160680, GalleryBackIcon.INSTANCE, false);
}
