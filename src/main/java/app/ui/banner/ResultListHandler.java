/*
 * A composable lambda that receives a Composer and changed flags. When the flags report no change
 * and the composer may skip, it skips. Otherwise it loads the rightIcon drawable as a painter and
 * passes it, with the tint's packed value, to x2_2.b.
 */
package app.ui.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

/**
 * Content of the banner's right icon button: the icon drawable rightIcon in the given tint.
 */
public final class ResultListHandler extends Lambda implements Function2 {
    public final int $rightIcon;
    public final int $dirty;
    public final Color $tint;

    public ResultListHandler(int rightIcon, int dirty, Color tint) {
        super(2);
        this.$rightIcon = rightIcon;
        this.$dirty = dirty;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping to the group end keeps what this group emitted last time.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.$rightIcon, composer, 0), null, null, BannerBridge.colorValue(this.$tint), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
