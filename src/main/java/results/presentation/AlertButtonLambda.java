/*
 * Composable content for the create-search-alert button: it draws the alerts vector icon with the
 * localized create-alert label. A shared singleton is used, which SearchComposables wraps.
 */
package results.presentation;

import androidx.compose.runtime.Composer;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import app.layout.LayoutUtils;

public final class AlertButtonLambda extends Lambda implements Function2 {

    public static final AlertButtonLambda INSTANCE = new AlertButtonLambda();

    public AlertButtonLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is Compose's generated skip check. When the masked changed flags equal 2 and the
        // composer is skipping, the earlier output is kept and nothing new is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike the other button lambdas this one uses x2_2.a and vectorResource, and passes 8
            // where they pass 0.
            x2_2.a(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, R.drawable.ic_bottombar_alerts, composer, 0), LayoutUtils.stringResource(R.string.Srp_Create_SearchAlert_button, composer), null, 0L, composer, 8, 12);
        }
        return Unit.INSTANCE;
    }
}
