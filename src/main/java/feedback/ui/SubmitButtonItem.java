/*
 * Lazy-list item that renders a ButtonStyles.FilledButton labelled with
 * R.string.Feedback_sendButton and tagged "submit_button", followed by b2_2.a with a
 * Dimens.getDimen28() modifier. The stored enabled flag and callback go straight to the button;
 * FeedbackLazyContent fills them with sendEnabled and onDismiss.
 */
package feedback.ui;

import sdk.util.b2_2;

import androidx.compose.ui.platform.o4_2;

import app.ui.button.ButtonStyles;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function0;

import app.layout.LayoutUtils;

import theme.Dimens;

public final class SubmitButtonItem extends dx.m_2 implements cx.n_2 {
    public final boolean enabled;
    public final Function0<ow.a0_2> onSubmit;
    public final int changed;
    public final int changed1;

    public SubmitButtonItem(boolean enabled, Function0<ow.a0_2> onSubmit, int changed, int changed1) {
        super(3);
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.changed1 = changed1;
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
            ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
            String text = LayoutUtils.getStringFromContext(R.string.Feedback_sendButton, composer);
            c2.h_2.a_2 companion = c2.h_2.a_2.b;
            c2.h_2 modifier = o4_2.a(androidx.compose.foundation.layout.i_2.f(companion), "submit_button");
            boolean isEnabled = enabled;
            Function0<ow.a0_2> submit = onSubmit;
            // changed bits 13–15 move to 10–12, changed1 bits 1–3 move to 22–24, and 48 is always
            // set; for example changed = 0x8000 with changed1 = 2 gives 0x401030.
            int flags = changed >> 3 & 7168 | 48 | changed1 << 21 & 0x1c00000;
            // ButtonStyles.$stable is shifted up to start at bit 24, above the packed flags.
            buttonStyles.FilledButton(text, modifier, false, isEnabled, 0, null, null, submit, composer, ButtonStyles.$stable << 24 | flags, 116);

            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen28()), composer);
        }
        return ow.a0_2.a;
    }
}
