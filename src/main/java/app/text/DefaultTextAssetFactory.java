/*
 * Supplies the default SmgTextAsset as a stateless zero-argument Kotlin function. TextAssetHolder
 * hands INSTANCE to its composition local as the default, and each invoke builds a new asset.
 */
package app.text;

import i2.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultTextAssetFactory extends Lambda implements Function0 {
    public static final DefaultTextAssetFactory INSTANCE = new DefaultTextAssetFactory();

    public DefaultTextAssetFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Both colors start from the same default value.
        long defaultColor;
        return new SmgTextAsset(defaultColor = u_2.g, defaultColor);
    }
}
