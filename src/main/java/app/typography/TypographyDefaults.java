package app.typography;

import theme.Dimens;

import kotlin.jvm.internal.Lambda;

import shape.CornerShapes;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the shared label corner shape: CornerShapes.rounded with radius Dimens.getDimen4().
 */
public final class TypographyDefaults extends Lambda implements Function0 {
    public static final TypographyDefaults INSTANCE = new TypographyDefaults();

    public TypographyDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CornerShapes.rounded(Dimens.getDimen4());
    }
}
