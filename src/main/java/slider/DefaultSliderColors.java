/*
 * Builds the fallback SmgSliderAsset with all three colors set to u_2.g, so SmgSlider takes every
 * slider color from the theme defaults.
 */
package slider;

import kotlin.jvm.internal.Lambda;

import i2.u_2;

import kotlin.jvm.functions.Function0;

public final class DefaultSliderColors extends Lambda implements Function0 {
    public static final DefaultSliderColors instance = new DefaultSliderColors();

    public DefaultSliderColors() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        long unspecified = u_2.g;
        return new SmgSliderAsset(unspecified, unspecified, unspecified);
    }
}
