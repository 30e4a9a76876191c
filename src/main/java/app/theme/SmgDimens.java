/*
 * Holds the app's spacing scale as shared Lazy values built from the Dimen*Init function objects,
 * and exposes float getters that unwrap each value as a Dp. Fields with initializers are set in
 * declaration order, then the static block assigns the rest. Named spacing helpers such as
 * contentPadding forward to one numeric getter, so changing that getter changes every helper built
 * on it.
 */
package app.theme;

import h1.m0_2;

import kotlin.Lazy;

import androidx.compose.ui.unit.Dp;

public final class SmgDimens {
    public final static Lazy dimen1 = m0_2.b(Dimen1Init.instance);

    public final static Lazy dimen16 = m0_2.b(Dimen16Init.instance);

    public final static Lazy dimen4 = m0_2.b(Dimen4Init.instance);

    public final static Lazy dimen8 = m0_2.b(Dimen8Init.instance);

    public final static Lazy dimen12 = m0_2.b(Dimen12Init.instance);

    public final static Lazy dimen16Second = m0_2.b(Dimen16SecondInit.instance);

    public final static Lazy dimen20 = m0_2.b(Dimen20Init.instance);

    public final static Lazy dimen24 = m0_2.b(Dimen24Init.instance);

    public final static Lazy dimen28 = m0_2.b(Dimen28Init.instance);

    public final static Lazy dimen32 = m0_2.b(Dimen32Init.instance);

    public final static Lazy dimen40 = m0_2.b(Dimen40Init.instance);

    public final static Lazy dimen48 = m0_2.b(Dimen48Init.instance);

    public final static Lazy dimen64;

    public final static Lazy dimen80;

    public final static Lazy dimen96;

    public final static Lazy dimen128;

    public final static Lazy dimen192;

    public final static Lazy dimen72;

    static {
        // These sizes are created but not kept.
        m0_2.b(Dimen56Init.instance);
        // Fields without initializers are assigned here, after all the field initializers above
        // have already run.
        dimen64 = m0_2.b(Dimen64Init.instance);
        dimen80 = m0_2.b(Dimen80Init.instance);
        dimen96 = m0_2.b(Dimen96Init.instance);
        m0_2.b(Dimen112Init.instance);
        dimen128 = m0_2.b(Dimen128Init.instance);
        m0_2.b(Dimen144Init.instance);
        m0_2.b(Dimen160Init.instance);
        m0_2.b(Dimen176Init.instance);
        dimen192 = m0_2.b(Dimen192Init.instance);
        dimen72 = m0_2.b(Dimen72Init.instance);
    }

    public static float getDimen32() {
        // Each numeric getter casts the Lazy's value to Dp and returns its float, so any other
        // value type throws ClassCastException.
        return ((Dp) dimen32.getValue()).getValue();
    }

    public static float getDimen20() {
        return ((Dp) dimen20.getValue()).getValue();
    }

    public static float getDimen16() {
        // Reads dimen16Second, not dimen16; both suppliers pass 16, and contentPadding goes
        // through this one.
        return ((Dp) dimen16Second.getValue()).getValue();
    }

    public static float getDimen40() {
        return ((Dp) dimen40.getValue()).getValue();
    }

    public static float getDimen4() {
        return ((Dp) dimen4.getValue()).getValue();
    }

    public static float getDimen28() {
        return ((Dp) dimen28.getValue()).getValue();
    }

    public static float getDimen24() {
        return ((Dp) dimen24.getValue()).getValue();
    }

    public static float getDimen12() {
        return ((Dp) dimen12.getValue()).getValue();
    }

    public static float getDimen64() {
        return ((Dp) dimen64.getValue()).getValue();
    }

    public static float getDimen8() {
        return ((Dp) dimen8.getValue()).getValue();
    }

    /** The small step between a section's title and its text. */
    public static float getDimenSmall() {
        return getDimen8();
    }

    /** The cards' default spacing, the card corner radius. */
    public static float defaultSpacing() {
        // Delegates to CardAssetSection instead of this scale, so its value follows that class and
        // not any field here.
        return app.searchalert.ui.CardAssetSection.defaultSpacing();
    }

    public static float priceSpacing() {
        // Gives the same value as getDimenSmall, because both end at dimen8.
        return getDimen8();
    }

    public static float addressSpacing() {
        return getDimen4();
    }

    /** The padding around a screen's content. */
    public static float contentPadding() {
        return getDimen16();
    }

    /** The space between two sections of a screen. */
    public static float sectionPadding() {
        return getDimen24();
    }
}
