/*
 * Click callback that forwards to Navigator.navigateBack on the navigator it was built with, then
 * returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackNavigationAction extends Lambda implements Function0 {
    public final Navigator navigator;

    public BackNavigationAction(Navigator navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navigator.navigateBack();
        return Unit.INSTANCE;
    }
}
