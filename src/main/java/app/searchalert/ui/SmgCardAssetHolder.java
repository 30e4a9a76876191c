/*
 * Composition local for SmgCardAsset; with no provider, readers get an asset with u_2.g for both
 * colors.
 */
package app.searchalert.ui;

import i2.u_2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SmgCardAssetHolder {
    public static final StaticProvidableCompositionLocal DEFAULT_SMG_CARD_ASSET;

    static {
        DEFAULT_SMG_CARD_ASSET = new StaticProvidableCompositionLocal<>(() -> new SmgCardAsset(u_2.g, u_2.g));
    }
}
