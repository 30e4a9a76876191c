/*
 * Zero-argument lambda singleton whose invoke builds a value from the dimen4 size through f_2.a;
 * TypographyPreview hands it to LazyKt.lazy.
 */
package app.typography;

import app.theme.SmgDimens;

import kotlin.jvm.internal.Lambda;

import g1.f_2;

import kotlin.jvm.functions.Function0;

public final class TypographyDefaults extends Lambda implements Function0 {
    public static final TypographyDefaults INSTANCE = new TypographyDefaults();

    public TypographyDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return f_2.a(SmgDimens.getDimen4());
    }
}
