/*
 * Binds an ad view's TextureView to a shared surface: attach sets the view's texture from the
 * SharedSurfaceProvider and then installs a SurfaceListener, and detach removes that listener.
 */
package com.zalnenor.android.min;

public final class TextureViewHolder<T extends BaseAdView> {

    public final T view;
    public final SurfaceProvider surfaceHandler;

    public TextureViewHolder(BaseAdView feedAdView, SharedSurfaceProvider surfaceHandler) {
        this.view = (T) feedAdView;
        this.surfaceHandler = surfaceHandler;
    }

    public final void attach() {

        final SurfaceProvider surfaceHandler = this.surfaceHandler;

        final T view = this.view;

        this.setSurface(((SharedSurfaceProvider) surfaceHandler).getSurface(view));

        this.view.getTextureView().setSurfaceTextureListener(new SurfaceListener(this.view, this.surfaceHandler));
    }

    public final void setSurface(SurfaceEntry surface) {
        // A null entry is ignored, and the texture is set only when it differs from the current
        // one, so attaching twice does not reassign the same texture.
        if (surface != null && surface.surfaceTexture != this.view.getTextureView().getSurfaceTexture()) {
            this.view.getTextureView().setSurfaceTexture(surface.surfaceTexture);
        }
    }

    public final void detach() {
        this.view.getTextureView().setSurfaceTextureListener(null);
    }
}
