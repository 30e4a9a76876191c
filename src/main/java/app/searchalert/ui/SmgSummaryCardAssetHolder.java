/*
 * Composition local that card consumes for its default border color; with no provider, it yields
 * an asset with u_2.g for both colors.
 */
package app.searchalert.ui;

import i2.u_2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SmgSummaryCardAssetHolder {
    public static final StaticProvidableCompositionLocal DEFAULT_SMG_SUMMARY_CARD_ASSET;

    static {
        DEFAULT_SMG_SUMMARY_CARD_ASSET = new StaticProvidableCompositionLocal<>(() -> {
            return new SmgSummaryCardAsset(u_2.g, u_2.g);
        });
    }
}
