/*
 * Composable lambda singleton that loads the back drawable as a painter and passes it, with an
 * empty string, to x2_2.b. The call is skipped when recomposition allows. SettingsScreenContent
 * wraps INSTANCE as backIcon for the top bar's back button.
 */
package app.settings.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import n1.x2_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class BackIconContent extends Lambda implements Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_back, composer, 0), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
