/*
 * Builds an AnnotatedString that adds a unit suffix, chosen by an integer code, to an already
 * formatted value. Codes 1, 4 and 5 give plain text with " m", " Kg" and " %". Codes 2, 3 and 6
 * build styled text: the value and base unit take UnitLabelStyles.unitBaseStyle, and a trailing
 * digit takes unitSuperscriptStyle derived from that base style. Each branch opens its own
 * replaceable group, so changing the code between compositions keeps Compose's slot table aligned.
 */
package group.swissmarketplace.ui.utils;

import app.theme.SmgTypographyAsset;
import app.theme.TypographyLocals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class UnitLabelKt {
    /**
     * Called from composition. textStyle matters only for the styled codes, and the theme's body1
     * replaces it when defaults bit 2 is set. Code 0 and any code outside 1 to 6 throw.
     */
    public static final AnnotatedString formatUnitLabel(String value, int unit, TextStyle textStyle, Composer composer, int defaults) {
        composer.startReplaceableGroup(1920543601);
        TextStyle body1Style;
        // The typography local is consumed only on this path, so a caller-supplied style avoids
        // reading the theme.
        if ((defaults & 2) != 0) {
            body1Style = ((SmgTypographyAsset) composer.consume(TypographyLocals.getLocalTypographyAsset())).getBody1();
        } else {
            body1Style = textStyle;
        }
        // throw null raises a NullPointerException, so code 0 never reaches the switch.
        if (unit == 0) {
            throw null;
        }
        AnnotatedString annotatedString;
        switch (unit) {
            case 1:
                composer.startReplaceableGroup(-1163186680);
                composer.endReplaceableGroup();
                // No spans: value "12.5" gives plain "12.5 m", whatever the style.
                annotatedString = new AnnotatedString(value.concat(" m"), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                break;
            case 2: {
                composer.startReplaceableGroup(-1163186625);
                composer.startReplaceableGroup(-1841501655);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                SpanStyle spanStyle = body1Style.toSpanStyle();
                FontWeight fontWeight = spanStyle.getFontWeight();
                SpanStyle baseStyle = UnitLabelStyles.unitBaseStyle(body1Style);
                // The index from pushStyle is closed by pop in finally even if append throws,
                // which keeps the builder's style stack balanced before the next push.
                int baseIndex = builder.pushStyle(baseStyle);
                try {
                    builder.append(value);
                    builder.append(" m");
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    builder.pop(baseIndex);
                }
                // Superscript exponent.
                int superscriptIndex = builder.pushStyle(UnitLabelStyles.unitSuperscriptStyle(baseStyle));
                try {
                    builder.append("2");
                } finally {
                    builder.pop(superscriptIndex);
                }
                // For example, value "80" gives text "80 m2", with the base span over "80 m" and
                // the exponent style over the final "2".
                annotatedString = builder.toAnnotatedString();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                break;
            }
            // Built the same way as code 2 but with exponent "3", so "4" gives "4 m3".
            case 3: {
                composer.startReplaceableGroup(-1163186549);
                composer.startReplaceableGroup(-432353288);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                SpanStyle spanStyle = body1Style.toSpanStyle();
                FontWeight fontWeight = spanStyle.getFontWeight();
                SpanStyle baseStyle = UnitLabelStyles.unitBaseStyle(body1Style);
                int baseIndex = builder.pushStyle(baseStyle);
                try {
                    builder.append(value);
                    builder.append(" m");
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    builder.pop(baseIndex);
                }
                int superscriptIndex = builder.pushStyle(UnitLabelStyles.unitSuperscriptStyle(baseStyle));
                try {
                    builder.append("3");
                } finally {
                    builder.pop(superscriptIndex);
                }
                annotatedString = builder.toAnnotatedString();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                break;
            }
            case 4:
                composer.startReplaceableGroup(-1163186488);
                composer.endReplaceableGroup();
                // Plain suffix: "70" becomes "70 Kg".
                annotatedString = new AnnotatedString(value.concat(" Kg"), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                break;
            case 5:
                composer.startReplaceableGroup(-1163186433);
                composer.endReplaceableGroup();
                annotatedString = new AnnotatedString(value.concat(" %"), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                break;
            // Like code 2, but the base span covers " Kg/m", so "3" gives "3 Kg/m2" with the final
            // "2" in the exponent style.
            case 6: {
                composer.startReplaceableGroup(-1163186367);
                composer.startReplaceableGroup(-360131631);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                SpanStyle spanStyle = body1Style.toSpanStyle();
                FontWeight fontWeight = spanStyle.getFontWeight();
                SpanStyle baseStyle = UnitLabelStyles.unitBaseStyle(body1Style);
                int baseIndex = builder.pushStyle(baseStyle);
                try {
                    builder.append(value);
                    builder.append(" Kg/m");
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    builder.pop(baseIndex);
                }
                int superscriptIndex = builder.pushStyle(UnitLabelStyles.unitSuperscriptStyle(baseStyle));
                try {
                    builder.append("2");
                } finally {
                    builder.pop(superscriptIndex);
                }
                annotatedString = builder.toAnnotatedString();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                break;
            }
            // Negative codes and codes above 6 open and close an empty group and then throw.
            default:
                composer.startReplaceableGroup(-1163187465);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        // Closes the group opened on entry; only the six handled codes reach it.
        composer.endReplaceableGroup();
        return annotatedString;
    }
}
