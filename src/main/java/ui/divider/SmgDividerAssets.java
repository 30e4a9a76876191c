package ui.divider;

import app.state.LocalsHolder;

public final class SmgDividerAssets {
    /**
     * Holder whose default asset is produced by SmgDividerAssetFactory.
     */
    public static final LocalsHolder assetLazy = new LocalsHolder<>(SmgDividerAssetFactory.INSTANCE);
}
