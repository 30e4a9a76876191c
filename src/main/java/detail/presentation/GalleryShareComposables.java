package detail.presentation;

import app.state.lambda.ComposableLambda;

public final class GalleryShareComposables {
    /**
     * Shared composable that wraps the gallery share icon. It is created once for all uses.
     */
    public static final ComposableLambda shareIcon = new ComposableLambda(756150137, GalleryShareIcon.INSTANCE, false);
}
