package feedback.ui;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function2;

import app.layout.LayoutUtils;

import app.text.TextComposables;

/**
 * A single shared instance that shows the Feedback_title string in the secondary body style.
 */
public final class TitleContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final TitleContent INSTANCE = new TitleContent();

    public TitleContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 1022 sets bits 1 to 9, one for each of the nine placeholder arguments after the
            // text.
            TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.getStringFromContext(R.string.Feedback_title, composer), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return kotlin.Unit.INSTANCE;
    }
}
