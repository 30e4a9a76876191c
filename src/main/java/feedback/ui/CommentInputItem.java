/*
 * Renders one lazy-list item holding a titled text field: it reads the title string, builds a
 * modifier with Dimens.getDimen28(), and forwards the stored field, change callback and done
 * callback to FeedbackScreenKt.MessageField. FeedbackLazyContent builds one on each of its invokes
 * and hands it the subject field, onSubjectChange and onBack, so the field names here do not fix
 * which input it edits.
 */
package feedback.ui;

import ch.quaravik.mobile.R;

import cx.Function1;

import kotlin.jvm.functions.Function0;

import app.layout.LayoutUtils;

import theme.Dimens;

public final class CommentInputItem extends dx.m_2 implements cx.n_2 {
    public final FeedbackInputField<String> field;
    public final Function1<String, ow.a0_2> onCommentChange;
    public final Function0<ow.a0_2> onDone;
    /**
     * Change flags of the parent; only bit ranges shifted into place for MessageField are read.
     */
    public final int changed;

    public CommentInputItem(
            FeedbackInputField<String> field,
            Function1<? super String, ow.a0_2> onCommentChange,
            Function0<ow.a0_2> onDone,
            int changed) {
        super(3);
        this.field = field;
        this.onCommentChange = (Function1<String, ow.a0_2>) onCommentChange;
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
            c2.h_2 modifier = androidx.compose.foundation.layout.g_2.j(c2.h_2.a_2.b, 0.0f, 0.0f, 0.0f, Dimens.getDimen28(), 7);
            String title = LayoutUtils.getStringFromContext(R.string.Feedback_Comment_InputField_title, composer);
            FeedbackInputField<String> inputField = field;
            Function1<String, ow.a0_2> onChange = onCommentChange;
            int flags = changed;
            int shifted = flags >> 3;
            // Repacks the parent flags: bits 7–9 move to 10–12 and bits 16–21 move down to 13–18;
            // for example changed = 0x180 yields 0xC00.
            FeedbackScreenKt.MessageField(modifier, title, false, inputField, onChange, onDone, composer, flags << 3 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 4);
        }
        return ow.a0_2.a;
    }

}
