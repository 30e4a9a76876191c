/*
 * Default factory for RadioButtonDefaults.defaultAssets. When nothing is provided, it supplies an
 * asset whose two colours are u_2.g, the value RadioButton compares against before using
 * t5_2.themeDefaults() colours.
 */
package app.radio;

import kotlin.jvm.internal.Lambda;

import i2.u_2;

import kotlin.jvm.functions.Function0;

public final class RadioButtonDefaults$defaultAssets$1 extends Lambda implements Function0 {
   public static final RadioButtonDefaults$defaultAssets$1 INSTANCE = new RadioButtonDefaults$defaultAssets$1();

   public RadioButtonDefaults$defaultAssets$1() {
      super(0);
   }

   @Override
   public final Object invoke() {
      long unspecified = u_2.g;
      return new SmgRadioButtonAsset(unspecified, unspecified);
   }
}
