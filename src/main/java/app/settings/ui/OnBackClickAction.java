/*
 * Click handler that calls navigateBack on the NavigationAction it was built with.
 * SettingsTopBarContent creates one on each composition for the back button.
 */
package app.settings.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OnBackClickAction extends Lambda implements Function0 {
    public final NavigationAction action;

    public OnBackClickAction(NavigationAction navigationAction) {
        super(0);
        this.action = navigationAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.navigateBack();
        return Unit.INSTANCE;
    }
}
