/*
 * A shared zero-argument function object that creates a new SmgTypographyAsset on each invoke;
 * TypographyLocals uses it as its default factory.
 */
package app.theme;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TypographyAssetFactory extends Lambda implements Function0 {
    public final static TypographyAssetFactory instance = new TypographyAssetFactory();

    public TypographyAssetFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SmgTypographyAsset(null);
    }
}
