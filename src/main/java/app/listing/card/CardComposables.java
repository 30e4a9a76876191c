package app.listing.card;

import db.IdFormatter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.typography.TypographyPreview;

public final class CardComposables {
    /**
     * A stored composable lambda that wraps SwiperLocationProvider.
     */
    public static final x1.a_2 cardContent = new x1.a_2(1338585459, SwiperLocationProvider.INSTANCE, false);

    public static final class SwiperLocationProvider extends Lambda implements cx.n_2 {
        public static final SwiperLocationProvider INSTANCE = new SwiperLocationProvider();

        public SwiperLocationProvider() {
            super(3);
        }

        @Override
        public final Object k(Object countArg, Object composerArg, Object changedArg) {
            // "+count" (for example "+3") is shown only when count is positive; zero or negative
            // counts render nothing. The body is skipped only when the masked changed bits equal
            // 18 and h returns true.
            int count = ((Number) countArg).intValue();
            p1.k_2 composer2 = (p1.k_2) composerArg;
            int iIntValue = ((Number) changedArg).intValue();
            if ((iIntValue & 14) == 0) {
                iIntValue |= composer2.c(count) ? 4 : 2;
            }
            if ((iIntValue & 91) != 18 || !composer2.h()) {
                if (count > 0) {
                    TypographyPreview.INSTANCE.Body(null, IdFormatter.concat("+", count), composer2, 512, 1);
                }
            } else {
                composer2.E();
            }
            return Unit.INSTANCE;
        }
    }
}
