package app.theme;

import dx.m_2;

import kotlin.jvm.functions.Function0;

/**
 * The arity 0 passed to m_2 matches Function0's no-argument invoke.
 */
public final class TypographyAssetFactory extends m_2 implements Function0 {
    public final static TypographyAssetFactory instance = new TypographyAssetFactory();

    public TypographyAssetFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SmgTypographyAsset(null);
    }
}
