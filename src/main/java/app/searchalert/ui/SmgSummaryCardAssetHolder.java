package app.searchalert.ui;

import i2.u_2;

import app.state.k3_2;

public final class SmgSummaryCardAssetHolder {
    public static final k3_2 DEFAULT_SMG_SUMMARY_CARD_ASSET;

    static {
        // The default summary asset sets both colors to u_2.g.
        DEFAULT_SMG_SUMMARY_CARD_ASSET = new k3_2<>(() -> {
            return new SmgSummaryCardAsset(u_2.g, u_2.g);
        });
    }
}
