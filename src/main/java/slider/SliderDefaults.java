package slider;

import app.state.k3_2;

public final class SliderDefaults {

    /**
     * The default value comes from DefaultSliderColors, so every color falls back to the theme.
     */
    public static final k3_2 LocalColors = new k3_2<>(DefaultSliderColors.instance);
}
