/*
 * Composable content for the top bar's navigation slot. It draws an IconButton with
 * SettingsComposables.backIconLambda as its icon; tapping it calls navigator.navigateBack through
 * BackNavigationAction.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconButtonKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class BackButtonContent extends Lambda implements Function2 {
    public final Navigator navigator;

    public BackButtonContent(Navigator navigator) {
        super(2);
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips re-emitting when the changed flags show no change and the composer is skipping;
        // otherwise the button is built again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            IconButtonKt.IconButton(new BackNavigationAction(this.navigator), null, false, null, null, (Function2) SettingsComposables.backIconLambda, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
