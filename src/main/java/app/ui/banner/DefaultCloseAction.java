/*
 * Supplies the do-nothing callback that showPlainBanner uses when onDismiss is left out; invoking
 * it only returns Unit.
 */
package app.ui.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


public final class DefaultCloseAction extends Lambda implements Function0 {
    public static final DefaultCloseAction INSTANCE = new DefaultCloseAction();

    public DefaultCloseAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
