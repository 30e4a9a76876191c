/*
 * Lazy-list item that forwards its field, change callback and done callback to
 * FeedbackScreenKt.EmailField, with flag bits repacked from the parent word.
 */
package feedback.ui;

import cx.Function1;

import kotlin.jvm.functions.Function0;

public final class FieldItem extends dx.m_2 implements cx.n_2 {
    public final FeedbackInputField<String> field;
    public final Function1<String, ow.a0_2> onChange;
    public final Function0<ow.a0_2> onDone;
    public final int changed;

    public FieldItem(
            FeedbackInputField<String> field,
            Function1<? super String, ow.a0_2> onChange,
            Function0<ow.a0_2> onDone,
            int changed) {
        super(3);
        this.field = field;
        this.onChange = (Function1<String, ow.a0_2>) onChange;
        this.onDone = onDone;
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
            // changed bits 4–6 move to 1–3 and bits 22–27 move to 4–9; for example changed = 0x70
            // gives 14, and 0x1C00000 gives 0x70.
            int shifted = changed >> 18;
            FeedbackScreenKt.EmailField(field, onChange, onDone, composer, shifted & 896 | (changed >> 3 & 14 | shifted & 112));
        }
        return ow.a0_2.a;
    }
}
