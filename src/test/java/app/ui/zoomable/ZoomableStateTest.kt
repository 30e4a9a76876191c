package app.ui.zoomable

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gallery's zoom state: the laid-out page size (SizeChangedHandler, as onSizeChanged calls it)
 * fits the image into the page keeping its aspect ratio, and before the image has loaded the page
 * size itself is the target.
 */
@RunWith(RobolectricTestRunner::class)
class ZoomableStateTest {
    private fun size(packed: Long) = Size(h2.f_2.d(packed), h2.f_2.b(packed))

    @Test
    fun aLoadedImageIsFittedIntoThePageKeepingItsAspectRatio() {
        // portrait page (Configuration.ORIENTATION_PORTRAIT): a wide image fits the width, a tall
        // one the height
        val wide = ZoomableState(4f, h2.f_2.pack(Size(400f, 100f)), 1)
        SizeChangedHandler(wide).invoke(IntSize(200, 100))
        assertEquals(Size(200f, 50f), size(wide.targetSize))

        val tall = ZoomableState(4f, h2.f_2.pack(Size(100f, 400f)), 1)
        SizeChangedHandler(tall).invoke(IntSize(200, 100))
        assertEquals(Size(25f, 100f), size(tall.targetSize))
    }

    @Test
    fun beforeTheImageLoadsThePageSizeIsTheTarget() {
        val state = ZoomableState(4f, h2.f_2.b, 1)
        SizeChangedHandler(state).invoke(IntSize(300, 200))
        assertEquals(Size(300f, 200f), size(state.targetSize))
        assertEquals(1f, state.getScale())
    }
}
