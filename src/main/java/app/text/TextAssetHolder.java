/*
 * Declares a static Compose composition local of SmgTextAsset; reads with no provider above them
 * get the asset built by DefaultTextAssetFactory.
 */
package app.text;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class TextAssetHolder {
    public static final StaticProvidableCompositionLocal<SmgTextAsset> textAssetFactory =
            new StaticProvidableCompositionLocal<>(DefaultTextAssetFactory.INSTANCE);
}
