package ui.divider;

import androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared as one instance. It builds an asset with TextOverflow.defaultValue as
 * the color.
 */
public final class SmgDividerAssetFactory extends Lambda implements Function0 {

    public static final SmgDividerAssetFactory INSTANCE = new SmgDividerAssetFactory();

    public SmgDividerAssetFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SmgDividerAsset(TextOverflow.defaultValue);
    }
}
