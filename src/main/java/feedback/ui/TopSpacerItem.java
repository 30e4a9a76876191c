/*
 * Lazy-list item that calls FeedbackScreenKt.FeedbackDescription with a g_2.h modifier built
 * around Dimens.getDimen20(); FeedbackLazyContent adds it first through
 * FeedbackLambdas.topSpacerLambda.
 */
package feedback.ui;

import theme.Dimens;

public final class TopSpacerItem extends dx.m_2 implements cx.n_2 {
    public static final TopSpacerItem INSTANCE = new TopSpacerItem();

    public TopSpacerItem() {
        super(3);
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
            // Dimens.getDimen20() fills the second float slot of g_2.h, 1 is its last argument,
            // and zero flags go to the call.
            FeedbackScreenKt.FeedbackDescription(androidx.compose.foundation.layout.g_2.h(c2.h_2.a_2.b, 0.0f, Dimens.getDimen20(), 1), composer, 0, 0);
        }
        return ow.a0_2.a;
    }
}
