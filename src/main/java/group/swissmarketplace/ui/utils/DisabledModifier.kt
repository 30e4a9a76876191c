package group.swissmarketplace.ui.utils

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.geometry.Rect

/**
 * Draws what it modifies faded to Compose's disabled alpha (0.38), as for a favourite whose listing the advertiser
 * removed.
 */
class DisabledModifier : DrawModifier {
    override fun ContentDrawScope.draw() {
        drawIntoCanvas { canvas ->
            canvas.saveLayer(Rect(0f, 0f, size.width, size.height), Paint().apply { alpha = 0.38f })
            drawContent()
            canvas.restore()
        }
    }
}
