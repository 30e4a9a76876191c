/*
 * Exposes the composition local that carries SmgTypographyAsset; where nothing is provided, reads
 * fall back to a new asset from TypographyAssetFactory.
 */
package app.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class TypographyLocals {
    public final static StaticProvidableCompositionLocal localTypographyAsset = new StaticProvidableCompositionLocal<>(TypographyAssetFactory.instance);

    public static StaticProvidableCompositionLocal getLocalTypographyAsset() {
        return localTypographyAsset;
    }
}
