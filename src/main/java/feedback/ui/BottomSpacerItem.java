package feedback.ui;

import app.theme.Dimens;

/**
 * The name says spacer, but this renders FeedbackDescription with only Dimens.getDimen28() set, as
 * the fourth padding argument.
 */
public final class BottomSpacerItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final BottomSpacerItem INSTANCE = new BottomSpacerItem();

    public BottomSpacerItem() {
        super(3);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        dx.k_2.h(itemScope, "$this$item");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FeedbackScreenKt.FeedbackDescription(androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, Dimens.getDimen28(), 7), composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
