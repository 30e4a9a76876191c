/*
 * Renders one lazy-list item by calling FeedbackScreenKt.FeedbackDescription with a fixed
 * modifier; the shared INSTANCE holds no fields and FeedbackLambdas.bottomSpacerLambda wraps it.
 */
package feedback.ui;

import theme.Dimens;

public final class BottomSpacerItem extends dx.m_2 implements cx.n_2 {
    public static final BottomSpacerItem INSTANCE = new BottomSpacerItem();

    public BottomSpacerItem() {
        super(3);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        b1.b_2 itemScope = (b1.b_2) obj;
        p1.k_2 composer = (p1.k_2) obj2;
        int i = ((Number) obj3).intValue();
        dx.k_2.h(itemScope, "$this$item");
        // composer.E() replaces the body when i & 81 equals 16 and composer.h() is true; for
        // example i = 16 qualifies, while i = 17 gives 17 and renders.
        if ((i & 81) == 16 && composer.h()) {
            composer.E();
        } else {
            // Dimens.getDimen28() fills the fourth float slot of g_2.j, 7 is its last argument,
            // and zero flags go to the call.
            FeedbackScreenKt.FeedbackDescription(androidx.compose.foundation.layout.g_2.j(c2.h_2.a_2.b, 0.0f, 0.0f, 0.0f, Dimens.getDimen28(), 7), composer, 0, 0);
        }
        return ow.a0_2.a;
    }
}
