package detail.presentation

import app.ui.zoomable.ZoomableState
import coil.compose.AsyncImagePainter

/** Success callback of a gallery image: the zoom state takes the loaded image's size as its content size. */
class ZoomImageStateListener(private val zoomState: ZoomableState) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        val size = state.painter.intrinsicSize
        zoomState.contentSize = h2.f_2.pack(size)
        zoomState.computeTargetSize()
    }
}
