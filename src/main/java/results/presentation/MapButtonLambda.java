/*
 * Composable content for the map view button: it pairs the map drawable with the localized map
 * label. It is a shared singleton, wrapped in SearchComposables.mapButtonLambda.
 */
package results.presentation;

import androidx.compose.runtime.Composer;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import app.layout.LayoutUtils;

public final class MapButtonLambda extends Lambda implements Function2 {

    public static final MapButtonLambda INSTANCE = new MapButtonLambda();

    public MapButtonLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked changed flags equal 2 and the composer is skipping, nothing is redrawn
        // and the group end is skipped to.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The arguments match the back and filter buttons apart from the resources.
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_map_view, composer, 0), LayoutUtils.stringResource(R.string.Srp_Map_button, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
