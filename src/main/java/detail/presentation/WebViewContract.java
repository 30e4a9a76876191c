package detail.presentation;

/** What the web view screen asks of its host: going back, which is the GalleryAction's perform. */
public interface WebViewContract extends GalleryAction {
    default void navigateBack() {
        perform();
    }
}
