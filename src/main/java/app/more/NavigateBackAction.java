/*
 * Click callback that calls navigateBack on the navigator it was built with and returns Unit.
 * LegalDetailsTopBar creates a new one on each composition.
 */
package app.more;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final LegalDetailsNavigator navigator;

    public NavigateBackAction(LegalDetailsNavigator navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        navigator.navigateBack();
        return kotlin.Unit.INSTANCE;
    }
}
