/*
 * Static composition local that falls back to SmgDividerAssetFactory's asset when nothing is
 * provided.
 */
package ui.divider;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SmgDividerAssets {
    public static final StaticProvidableCompositionLocal assetLazy = new StaticProvidableCompositionLocal<>(SmgDividerAssetFactory.INSTANCE);
}
