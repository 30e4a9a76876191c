/*
 * Single-method callback contract: an implementer runs one action each time perform() is called.
 */
package detail.presentation;

public interface GalleryAction {
    void perform();
}
