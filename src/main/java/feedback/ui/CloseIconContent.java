/*
 * Draws R.drawable.ic_close through x2_2.b as a stateless two-argument composable lambda, shared
 * as INSTANCE and wrapped by FeedbackLambdas.closeIconLambda.
 */
package feedback.ui;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function2;

import n1.x2_2;

public final class CloseIconContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    public CloseIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when the flags masked with 11 equal 2 and the composer reports skipping;
        // flags 2 skip, flags 3 give 3 and render.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty string goes to x2_2.b as the second argument, next to the painter.
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), "", null, 0L, composer, 48, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
