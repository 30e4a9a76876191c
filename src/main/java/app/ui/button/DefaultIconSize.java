/*
 * Lazy initializer behind ButtonStyles.iconSize: wraps Dimens.getDimen8() with s3.f_2.of on first
 * read; ButtonWithContent uses it as its rounded corner size.
 */
package app.ui.button;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.theme.Dimens;

public final class DefaultIconSize extends Lambda implements Function0 {
    public static final DefaultIconSize instance = new DefaultIconSize();

    public DefaultIconSize() {
        super(0);
    }

    @Override
    public final Object invoke() {
        float size = Dimens.getDimen8();
        return s3.f_2.of(size);
    }
}
