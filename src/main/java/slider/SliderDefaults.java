/*
 * LocalColors supplies DefaultSliderColors' asset wherever no SmgSliderAsset has been provided.
 */
package slider;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SliderDefaults {

    public static final StaticProvidableCompositionLocal LocalColors = new StaticProvidableCompositionLocal<>(DefaultSliderColors.instance);
}
