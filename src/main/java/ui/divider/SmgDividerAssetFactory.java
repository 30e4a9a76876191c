package ui.divider;

import i2.u_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared as one instance. It builds an asset with u_2.g as
 * the color.
 */
public final class SmgDividerAssetFactory extends Lambda implements Function0 {

    public static final SmgDividerAssetFactory INSTANCE = new SmgDividerAssetFactory();

    public SmgDividerAssetFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SmgDividerAsset(u_2.g);
    }
}
