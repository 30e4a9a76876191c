package feedback.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

/**
 * A list item that shows EmailField for the captured field and callbacks.
 */
public final class FieldItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final FeedbackInputField<String> field;
    public final Function1<String, kotlin.Unit> onChange;
    public final Function0<kotlin.Unit> onDone;
    public final int changed;

    public FieldItem(
            FeedbackInputField<String> field,
            Function1<? super String, kotlin.Unit> onChange,
            Function0<kotlin.Unit> onDone,
            int changed) {
        super(3);
        this.field = field;
        this.onChange = (Function1<String, kotlin.Unit>) onChange;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        dx.k_2.h(itemScope, "$this$item");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int shifted = changed >> 18;
            // Flag bits 4–6 move to 1–3, bits 22–24 move to 4–6, and bits 25–27 move to 7–9. For
            // example, changed 0x10 becomes 0x2.
            FeedbackScreenKt.EmailField(field, onChange, onDone, composer, shifted & 896 | (changed >> 3 & 14 | shifted & 112));
        }
        return kotlin.Unit.INSTANCE;
    }
}
