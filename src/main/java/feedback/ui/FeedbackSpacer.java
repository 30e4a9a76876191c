/*
 * Captures a modifier and two flag words so invoke can repeat a
 * FeedbackScreenKt.FeedbackDescription call with the p1.k_2 composer it receives.
 */
package feedback.ui;

import kotlin.jvm.functions.Function2;

import app.state.o3_2;

public final class FeedbackSpacer extends dx.m_2 implements Function2
{

    public final c2.h_2 modifier;
    public final int changed;
    public final int changed1;

    public FeedbackSpacer(c2.h_2 modifier, int changed, int changed1) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        p1.k_2 composer = (p1.k_2) obj;
        ((Number) obj1).intValue();
        // Bit 0 of changed is set before o3_2.c, so 0 becomes 1; the invoke's own int argument is
        // discarded.
        FeedbackScreenKt.FeedbackDescription(
                modifier,
                composer,
                o3_2.c(changed | 1),
                changed1);
        return ow.a0_2.a;
    }
}
