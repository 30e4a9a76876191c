/*
 * Provides one shared composable that draws the ic_phone drawable. phoneIcon wraps the single
 * PhoneIconContent instance under a fixed key, and each call either skips or loads the painter and
 * passes it to x2_2.b with an empty description.
 */
package detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

public final class PhoneIconHolder {

    /**
     * Built once when the class loads, so every caller reuses the same wrapper and key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl phoneIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1464392789, false, PhoneIconContent.instance);

    public static final class PhoneIconContent extends Lambda implements Function2 {
        public static final PhoneIconContent instance = new PhoneIconContent();

        public PhoneIconContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
            int $dirty = ((Number) changed).intValue();
            // Drawing is skipped only when the change flags report nothing new and the composer
            // allows skipping.
            if (($dirty & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_phone, $composer, 0), "", null, 0L, $composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }
}
