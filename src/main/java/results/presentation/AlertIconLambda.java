/*
 * Composable content that draws only the alerts drawable through a painter, with no label string.
 * It is a shared singleton, wrapped once in ScreenComposables.alertIconLambda.
 */
package results.presentation;

import androidx.compose.runtime.Composer;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

public final class AlertIconLambda extends Lambda implements Function2 {

    public static final AlertIconLambda INSTANCE = new AlertIconLambda();

    public AlertIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Standard Compose skip check: the body is bypassed when the masked changed flags equal 2
        // and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Null is passed where the labelled button lambdas pass a localized string, and 48
            // where they pass 0.
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_bottombar_alerts, composer, 0), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
