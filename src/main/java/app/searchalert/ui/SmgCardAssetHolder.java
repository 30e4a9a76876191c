package app.searchalert.ui;

import i2.u_2;

import app.state.k3_2;

public final class SmgCardAssetHolder {
    public static final k3_2 DEFAULT_SMG_CARD_ASSET;

    static {
        // Both default colors are u_2.g. CardSectionImpl reads backgroundColor from this asset for
        // its default colors.
        DEFAULT_SMG_CARD_ASSET = new k3_2<>(() -> new SmgCardAsset(u_2.g, u_2.g));
    }
}
