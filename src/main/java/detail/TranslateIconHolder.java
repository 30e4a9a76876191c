/*
 * Provides one shared composable that draws the ic_translate drawable. translateIcon wraps the
 * single TranslateIconContent instance, and each call either skips or loads the painter and passes
 * it to x2_2.b.
 */
package detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

public final class TranslateIconHolder {

    /**
     * Holds the translate icon, as one shared instance under a fixed key.
     */
    public static final Function2 translateIcon = (Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(213282205, false, TranslateIconContent.instance);

    public static final class TranslateIconContent extends Lambda implements Function2 {
        public static final TranslateIconContent instance = new TranslateIconContent();

        public TranslateIconContent() {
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
                // The empty string is handed to x2_2.b as the icon's description.
                x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_translate, $composer, 0), "", null, 0L, $composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }
}
