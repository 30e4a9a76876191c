/*
 * Composable for the top bar's navigation slot; it builds a back button through w2_2.a from the
 * stored navigator.
 */
package language.screen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import n1.w2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class LanguageTopBar extends Lambda implements Function2 {
    public final LanguageNavigator navigator;

    public LanguageTopBar(LanguageNavigator languageNavigator) {
        super(2);
        this.navigator = languageNavigator;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        Composer composer = (Composer) composerRef;
        int changed = ((Number) changedRef).intValue();
        // Skipped when the masked flags read 2 and skipping is allowed, the same rule as the other
        // slot lambdas.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new BackNavigationAction bound to the stored navigator is made on each run and
            // paired with the shared back icon lambda.
            w2_2.a(new BackNavigationAction(navigator), null, false, null, null, LanguageScreenComposables.backIconLambda, composer, 196608, 30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
