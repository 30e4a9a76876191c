/*
 * Click callback bound to one LanguageNavigator. LanguageTopBar builds a new one on each
 * composition and hands it to w2_2.a together with the back icon.
 */
package language.screen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Forwards a click to navigateBack and always returns Unit.INSTANCE.
 */
public final class BackNavigationAction extends Lambda implements Function0 {
    public final LanguageNavigator navigator;

    public BackNavigationAction(LanguageNavigator languageNavigator) {
        super(0);
        this.navigator = languageNavigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.navigateBack();
        return kotlin.Unit.INSTANCE;
    }
}
