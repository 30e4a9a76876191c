/*
 * Immutable set of three packed color longs read by SmgSlider through LocalColors. equals compares
 * each pair through u_2.c, and toString formats each color through u_2.i. A color equal to u_2.g
 * makes SmgSlider fall back to the theme color for the slots it feeds.
 */
package slider;


import i2.u_2;

public final class SmgSliderAsset {


    /**
     * Fills both the first and third color slots that SmgSlider passes to u6_2.a.
     */
    public final long sliderKnobColor;


    /**
     * Fills the fourth and fifth color slots in SmgSlider.
     */
    public final long sliderBackgroundColor;


    /**
     * Fills only the second color slot in SmgSlider.
     */
    public final long sliderBackgroundProgressColor;

    public SmgSliderAsset(long sliderKnobColor, long sliderBackgroundColor, long sliderBackgroundProgressColor) {
        this.sliderKnobColor = sliderKnobColor;
        this.sliderBackgroundColor = sliderBackgroundColor;
        this.sliderBackgroundProgressColor = sliderBackgroundProgressColor;
    }

    public String toString() {
        String knobText = u_2.i(this.sliderKnobColor);
        String backgroundText = u_2.i(this.sliderBackgroundColor);
        String progressText = u_2.i(this.sliderBackgroundProgressColor);
        StringBuilder sb = new StringBuilder();
        sb.append("SmgSliderAsset(sliderKnobColor=");
        sb.append(knobText);
        sb.append(", sliderBackgroundColor=");
        sb.append(backgroundText);
        sb.append(", sliderBackgroundProgressColor=");
        sb.append(progressText);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmgSliderAsset)) {
            return false;
        }
        SmgSliderAsset sliderAsset = (SmgSliderAsset) obj;
        // Two assets are equal only when all three color pairs match under u_2.c.
        return u_2.c(this.sliderKnobColor, sliderAsset.sliderKnobColor) && u_2.c(this.sliderBackgroundColor, sliderAsset.sliderBackgroundColor) && u_2.c(this.sliderBackgroundProgressColor, sliderAsset.sliderBackgroundProgressColor);
    }

    public int hashCode() {
        // The knob hash is multiplied by 31 and combined with the background color through a_2.a.
        // The progress hash is then added.
        return Long.hashCode(this.sliderBackgroundProgressColor) + com.google.android.gms.ads.a_2.a(this.sliderBackgroundColor, Long.hashCode(this.sliderKnobColor) * 31, 31);
    }
}
