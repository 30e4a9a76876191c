package app.radio;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Holds the local from which RadioButton reads its colors.
 */
public final class RadioButtonDefaults {
   // Composition local providing the radio button colors.
   public static final StaticProvidableCompositionLocal defaultAssets = new StaticProvidableCompositionLocal<>(RadioButtonDefaults$defaultAssets$1.INSTANCE);
}
