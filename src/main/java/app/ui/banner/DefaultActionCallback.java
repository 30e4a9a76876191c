/*
 * Supplies the do-nothing callback that showBannerWithCount uses when onAction is left out;
 * invoking it only returns Unit.
 */
package app.ui.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


public final class DefaultActionCallback extends Lambda implements Function0 {
    public static final DefaultActionCallback INSTANCE = new DefaultActionCallback();

    public DefaultActionCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
