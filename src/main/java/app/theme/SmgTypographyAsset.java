/*
 * Builds the app's type scale: a font family of a bold and a regular font, nine text styles
 * derived from it, and a Material 3 Typography mapped from six of those styles. The constructor
 * orders the work so each bold variant is built from its already assigned base style, and the
 * Typography is produced last by running TypographyCopyFunction on the finished object. equals,
 * hashCode and toString cover the font family, the nine styles and materialTransform, but not
 * typography.
 */
package app.theme;

import sdk.util.q1_2;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextStyle;

import ui.text.layout.a_2;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.Typography;

import kotlin.collections.ArraysKt;

public final class SmgTypographyAsset {
    public final FontFamily defaultFontFamily;
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final Function1<SmgTypographyAsset, Typography> materialTransform;
    public final TextStyle body1;
    public final TextStyle body1Bold;
    public final TextStyle body2;
    public final TextStyle body2Bold;
    public final TextStyle caption;
    public final TextStyle captionBold;

    public SmgTypographyAsset() {
        // The no-argument form passes null; the single argument is never read.
        this(null);
    }

    public SmgTypographyAsset(Object ignored) {
        // Both fonts go into one family, so the weight on a style chooses between the bold and the
        // regular file.
        Font[] fonts = new Font[2];
        FontWeight bold = FontWeight.Companion.getBold();
        fonts[0] = a_2.c(R.font.font_bold, bold, 12);
        FontWeight regular = FontWeight.Companion.getNormal();
        fonts[1] = a_2.c(R.font.font_regular, regular, 12);
        FontFamily defaultFont = FontFamilyKt.FontFamily(ArraysKt.asList(fonts));
        this.defaultFontFamily = defaultFont;
        // body1 and body2 pass no weight while caption passes regular; each size is paired with a
        // larger second size: 16 with 24, 14 with 20, 12 with 16.
        this.body1 = e3.z_2.textStyle(0L, q1_2.D(16), null, defaultFont, null, q1_2.D(24), 16646109);
        // Built from body1 plus the bold weight, so body1 must already be assigned; body2Bold and
        // captionBold repeat this with their own base style.
        this.body1Bold = e3.z_2.a(16777211, 0L, 0L, 0L, 0L, null, this.body1, null, bold, null, null);
        this.body2 = e3.z_2.textStyle(0L, q1_2.D(14), null, defaultFont, null, q1_2.D(20), 16646109);
        this.body2Bold = e3.z_2.a(16777211, 0L, 0L, 0L, 0L, null, this.body2, null, bold, null, null);
        this.caption = e3.z_2.textStyle(0L, q1_2.D(12), regular, defaultFont, null, q1_2.D(16), 16646105);
        this.captionBold = e3.z_2.a(16777211, 0L, 0L, 0L, 0L, null, this.caption, null, bold, null, null);
        // The headings all use bold, with sizes 32, 24 and 20 paired with 40, 36 and 32.
        this.h1 = e3.z_2.textStyle(0L, q1_2.D(32), bold, defaultFont, null, q1_2.D(40), 16646105);
        this.h2 = e3.z_2.textStyle(0L, q1_2.D(24), bold, defaultFont, null, q1_2.D(36), 16646105);
        this.h3 = e3.z_2.textStyle(0L, q1_2.D(20), bold, defaultFont, null, q1_2.D(32), 16646105);
        // The styles are passed in h1, h2, h3, body1, body2, caption order, which must match the
        // parameter order of TypographyCopyFunction's constructor.
        TypographyCopyFunction typographyCopyFunction = new TypographyCopyFunction(this.h1, this.h2, this.h3, this.body1, this.body2, this.caption);
        this.materialTransform = typographyCopyFunction;
        // Runs last because the function reads the styles captured above; typography is final and
        // is assigned only here.
        this.typography = (Typography) typographyCopyFunction.invoke(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmgTypographyAsset)) {
            return false;
        }
        SmgTypographyAsset smgTypographyAsset = (SmgTypographyAsset) obj;
        // Returns false at the first pair for which dx.k_2.c fails; typography is not compared.
        if (!dx.k_2.c(this.defaultFontFamily, smgTypographyAsset.defaultFontFamily) || !dx.k_2.c(this.body1, smgTypographyAsset.body1) || !dx.k_2.c(this.body1Bold, smgTypographyAsset.body1Bold) || !dx.k_2.c(this.body2, smgTypographyAsset.body2) || !dx.k_2.c(this.body2Bold, smgTypographyAsset.body2Bold) || !dx.k_2.c(this.caption, smgTypographyAsset.caption) || !dx.k_2.c(this.captionBold, smgTypographyAsset.captionBold) || !dx.k_2.c(this.h1, smgTypographyAsset.h1) || !dx.k_2.c(this.h2, smgTypographyAsset.h2) || !dx.k_2.c(this.h3, smgTypographyAsset.h3) || !dx.k_2.c(this.materialTransform, smgTypographyAsset.materialTransform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the font family's hash times 31, folds in each style through a_2.a with 31,
        // ending with h3, then adds materialTransform's hash.
        return this.materialTransform.hashCode() + com.google.android.gms.ads.a_2.a(this.h3, com.google.android.gms.ads.a_2.a(this.h2, com.google.android.gms.ads.a_2.a(this.h1, com.google.android.gms.ads.a_2.a(this.captionBold, com.google.android.gms.ads.a_2.a(this.caption, com.google.android.gms.ads.a_2.a(this.body2Bold, com.google.android.gms.ads.a_2.a(this.body2, com.google.android.gms.ads.a_2.a(this.body1Bold, com.google.android.gms.ads.a_2.a(this.body1, this.defaultFontFamily.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "SmgTypographyAsset(defaultFontFamily=" + this.defaultFontFamily + ", body1=" + this.body1 + ", body1Bold=" + this.body1Bold + ", body2=" + this.body2 + ", body2Bold=" + this.body2Bold + ", caption=" + this.caption + ", captionBold=" + this.captionBold + ", h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", materialTransform=" + this.materialTransform + ')';
    }

    public final Typography typography;

    public final TextStyle getBody1() {
        return body1;
    }
}
