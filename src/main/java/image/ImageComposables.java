/*
 * Lets Java code call Compose's Image, passing the caller's composer and flag words through
 * unchanged.
 */
package image;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Compose's Image with alpha and colour filter left to their defaults. */
public final class ImageComposables {
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, Composer composer, int changed, int defaults) {
        // 0x60 sets the default bits of the sixth and seventh parameters (alpha, colorFilter).
        // Because the caller's default bits are ORed in, any defaults it already marked are kept.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, 1.0F, null, composer, changed,
                defaults | 0x60);
    }
}
