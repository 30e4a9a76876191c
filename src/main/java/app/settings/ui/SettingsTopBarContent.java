/*
 * Composable lambda for the top bar's navigation slot. It passes x2_2-free wiring to w2_2.a: an
 * OnBackClickAction for navigator and the shared backIcon lambda as the icon content.
 */
package app.settings.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import n1.w2_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SettingsTopBarContent extends Lambda implements Function2 {
    public final NavigationAction action;

    public SettingsTopBarContent(NavigationAction navigationAction) {
        super(2);
        this.action = navigationAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The click action is rebuilt on each run from the stored NavigationAction. The icon
            // lambda is the static backIcon instance, so the icon content keeps its identity
            // across recompositions.
            w2_2.a(new OnBackClickAction(this.action), null, false, null, null, SettingsScreenContent.backIcon, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
