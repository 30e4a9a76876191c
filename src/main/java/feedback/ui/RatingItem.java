/*
 * Lazy-list item that reads the R.string.Feedback_Rating_text title and passes it, with true, the
 * current rating and the rating callback, to FeedbackScreenKt.RatingField.
 */
package feedback.ui;

import ch.quaravik.mobile.R;

import cx.Function1;

import app.layout.LayoutUtils;

public final class RatingItem extends dx.m_2 implements cx.n_2 {
    public final float rating;
    public final Function1<Float, ow.a0_2> onRatingChange;
    public final int changed;

    public RatingItem(float rating, Function1<? super Float, ow.a0_2> onRatingChange, int changed) {
        super(3);
        this.rating = rating;
        this.onRatingChange = (Function1<Float, ow.a0_2>) onRatingChange;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        b1.b_2 itemScope = (b1.b_2) obj;
        p1.k_2 composer = (p1.k_2) obj2;
        int i = ((Number) obj3).intValue();
        dx.k_2.h(itemScope, "$this$item");
        if ((i & 81) == 16 && composer.h()) {
            composer.E();
        } else {
            String title = LayoutUtils.getStringFromContext(R.string.Feedback_Rating_text, composer);
            float currentRating = rating;
            Function1<Float, ow.a0_2> onChange = onRatingChange;
            int flags = changed;
            // changed bits 10–12 move to 7–9, bits 28–30 move to 10–12, and 48 is always set; for
            // example changed = 0x1C00 gives 0x3B0.
            FeedbackScreenKt.RatingField(title, true, currentRating, onChange, composer, flags >> 3 & 896 | 48 | flags >> 18 & 7168);
        }
        return ow.a0_2.a;
    }
}
