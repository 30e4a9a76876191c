/*
 * Shared two-argument lambda that shows the R.string.Feedback_title text through
 * TextComposables.SecondaryStyledBody with defaults for its other parameters;
 * FeedbackLambdas.titleLambda wraps INSTANCE.
 */
package feedback.ui;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function2;

import app.layout.LayoutUtils;

import app.text.TextComposables;

public final class TitleContent extends dx.m_2 implements Function2 {
    public static final TitleContent INSTANCE = new TitleContent();

    public TitleContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.k_2 composer = (p1.k_2) obj;
        // Skip check: the flags & 11 must equal 2 and composer.h() be true; flags 2 qualify, flags
        // 3 do not.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.E();
        } else {
            TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.getStringFromContext(R.string.Feedback_title, composer), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return ow.a0_2.a;
    }
}
