package feedback.ui;

import kotlin.jvm.functions.Function2;

import app.state.o3_2;

/**
 * Repeats a FeedbackDescription call with the captured modifier and flags.
 */
public final class FeedbackSpacer extends kotlin.jvm.internal.Lambda implements Function2
{

    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int changed1;

    public FeedbackSpacer(androidx.compose.ui.Modifier modifier, int changed, int changed1) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj1).intValue();
        // Only changed gets its lowest bit set before o3_2.c. changed1 is forwarded raw.
        FeedbackScreenKt.FeedbackDescription(
                modifier,
                composer,
                o3_2.c(changed | 1),
                changed1);
        return kotlin.Unit.INSTANCE;
    }
}
