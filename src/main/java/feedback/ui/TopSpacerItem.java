package feedback.ui;

import app.theme.Dimens;

/**
 * The name says spacer, but this renders FeedbackDescription with a Dimens.getDimen20() modifier.
 */
public final class TopSpacerItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final TopSpacerItem INSTANCE = new TopSpacerItem();

    public TopSpacerItem() {
        super(3);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        dx.k_2.h(itemScope, "$this$item");
        // Skipped when the flag bits masked with 81 equal 16 and composer.h() holds.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FeedbackScreenKt.FeedbackDescription(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.Modifier.Companion, 0.0f, Dimens.getDimen20(), 1), composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
