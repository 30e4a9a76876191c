package app.theme;

import app.state.k3_2;

public final class TypographyLocals {
    /**
     * The default comes from TypographyAssetFactory, which builds a new SmgTypographyAsset on each
     * invoke.
     */
    public final static k3_2 localTypographyAsset = new k3_2<>(TypographyAssetFactory.instance);
}
