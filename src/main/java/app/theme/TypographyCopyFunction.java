/*
 * Maps the app's six base text styles onto a Material 3 Typography; SmgTypographyAsset creates one
 * from its styles and keeps both the function and its result.
 */
package app.theme;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;

public final class TypographyCopyFunction extends Lambda implements Function1 {
    public final TextStyle body1Style;

    public final TextStyle body2Style;

    public final TextStyle captionStyle;

    public final TextStyle h1Style;

    public final TextStyle h2Style;

    public final TextStyle h3Style;

    public TypographyCopyFunction(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, TextStyle textStyle6) {
        super(1);
        this.h1Style = textStyle;
        this.h2Style = textStyle2;
        this.h3Style = textStyle3;
        this.body1Style = textStyle4;
        this.body2Style = textStyle5;
        this.captionStyle = textStyle6;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is used only in this check; the result depends solely on the styles
        // captured at construction.
        k_2.h((SmgTypographyAsset) obj, "it");
        TextStyle textStyle = this.h1Style;
        TextStyle textStyle2 = this.h2Style;
        TextStyle textStyle3 = this.h3Style;
        // The styles come from the constructor. h1 fills slots 1, 4 and 6, h2 fills slots 2, 5 and
        // 7, and h3 fills slots 3 and 8.
        // Mask 28704 left headlineSmall and the three label styles at Material's defaults.
        Typography defaults = new Typography();
        // body1, body2 and caption fill the three body slots in that order, and a new default
        // Typography is built on every call just to read its four fallback styles.
        return new Typography(textStyle, textStyle2, textStyle3, textStyle, textStyle2, defaults.getHeadlineSmall(), textStyle, textStyle2, textStyle3, this.body1Style, this.body2Style, this.captionStyle,
                defaults.getLabelLarge(), defaults.getLabelMedium(), defaults.getLabelSmall());
    }
}
