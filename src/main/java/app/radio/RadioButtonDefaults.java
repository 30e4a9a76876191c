package app.radio;

import app.state.k3_2;

/**
 * Holds the local from which RadioButton reads its colors.
 */
public final class RadioButtonDefaults {
   // Composition local providing the radio button colors.
   public static final k3_2 defaultAssets = new k3_2<>(RadioButtonDefaults$defaultAssets$1.INSTANCE);
}
