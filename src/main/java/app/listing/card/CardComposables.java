/*
 * Holds one shared composable lambda that takes a count and draws it as body text with a plus sign
 * in front when the count is positive; a count of zero or less draws nothing.
 */
package app.listing.card;

import ads.callbacks.StringConcat;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.typography.TypographyPreview;

public final class CardComposables {
    /**
     * Wraps SwiperLocationProvider.INSTANCE in a ComposableLambdaImpl under key 1338585459 with
     * tracking off, so every user of cardContent gets the same lambda object.
     */
    public static final kotlin.jvm.functions.Function3 cardContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1338585459, false, SwiperLocationProvider.INSTANCE);

    public static final class SwiperLocationProvider extends Lambda implements kotlin.jvm.functions.Function3 {
        public static final SwiperLocationProvider INSTANCE = new SwiperLocationProvider();

        public SwiperLocationProvider() {
            super(3);
        }

        @Override
        public final Object invoke(Object countArg, Object composerArg, Object changedArg) {
            int count = ((Number) countArg).intValue();
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
            int iIntValue = ((Number) changedArg).intValue();
            // When the caller has left the count's flag slot (bits 1 to 3) empty, the composer is
            // asked whether the count changed, and the slot records 4 for changed or 2 for the
            // same.
            if ((iIntValue & 14) == 0) {
                iIntValue |= composer2.changed(count) ? 4 : 2;
            }
            // The body is skipped only when the flags report the count unchanged and the composer
            // allows skipping; for example, count 3 renders "+3".
            if ((iIntValue & 91) != 18 || !composer2.getSkipping()) {
                if (count > 0) {
                    TypographyPreview.INSTANCE.Body(null, StringConcat.concat("+", count), composer2, 512, 1);
                }
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
