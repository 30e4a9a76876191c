/*
 * Mutable holder for one zoom gesture: a fixed maximum scale, the current scale starting at 1, an
 * offset and a dragging flag.
 */
package app.ui.zoomable;

public final class ZoomTransform {
    public final float maxScale;
    public float scale;
    public long offset;
    public boolean isDragging;

    public ZoomTransform(float maxScale) {
        this.maxScale = maxScale;
        this.scale = 1.0f;
        this.offset = h2.c_2.b;
    }
}
