/*
 * Builds the back-navigation control for the legal-details app bar. Unless the call can be
 * skipped, it passes a new NavigateBackAction bound to the screen's navigator, together with the
 * shared backIcon lambda, to w2_2.a. That action calls navigateBack on the navigator it holds.
 */
package app.more;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import n1.w2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class LegalDetailsTopBar extends Lambda implements Function2 {
    public final LegalDetailsNavigator navigator;

    public LegalDetailsTopBar(LegalDetailsNavigator navigator) {
        super(2);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w2_2.a(
                    new NavigateBackAction(navigator),
                    null, false, null, null,
                    LegalDetailsComposables.backIcon,
                    composer, 196608, 30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
