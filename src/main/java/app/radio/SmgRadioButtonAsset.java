/*
 * Holds the selected and unselected colours that RadioButton reads from
 * RadioButtonDefaults.defaultAssets. RadioButton uses each colour unless it equals u_2.g, in which
 * case the matching t5_2.themeDefaults() colour applies.
 */
package app.radio;

import ads.callbacks.RentBuyLabels;

import i2.u_2;

public final class SmgRadioButtonAsset {
   public final long selectedColor;
   public final long unselectedColor;

   public SmgRadioButtonAsset(long selectedColor, long unselectedColor) {
      this.selectedColor = selectedColor;
      this.unselectedColor = unselectedColor;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SmgRadioButtonAsset)) {
         return false;
      }
      SmgRadioButtonAsset smgRadioButtonAsset = (SmgRadioButtonAsset) obj;
      long otherSelected = smgRadioButtonAsset.selectedColor;
      if (!u_2.c(this.selectedColor, otherSelected)) {
         return false;
      }
      if (!u_2.c(this.unselectedColor, smgRadioButtonAsset.unselectedColor)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // 31 × selected hash + unselected hash, so swapping the two colours changes the result, e.g.
      // hashes 1 and 2 give 33, and swapped they give 32.
      int selectedHash = Long.hashCode(this.selectedColor) * 31;
      return Long.hashCode(this.unselectedColor) + selectedHash;
   }

   @Override
   public final String toString() {
      return RentBuyLabels.concatFiveStrings("SmgRadioButtonAsset(selectedColor=", u_2.i(this.selectedColor), ", unselectedColor=",
            u_2.i(this.unselectedColor), ")");
   }
}
