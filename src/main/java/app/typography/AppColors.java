package app.typography;

import static androidx.compose.ui.graphics.ColorKt.Color;

/**
 * Text and background colours of the label styles TypographyPreview draws, as packed Compose
 * colours. The values are the badge colours of res/values/colors.xml (premium for Label, top for
 * Button, labelPlus for Plus).
 */
public final class AppColors {
    public final long primaryText = Color(0xFF37474F);
    public final long headlineBackground = Color(0xFFECEFF1);
    public final long captionBackground = Color(0xFFE3F2FD);
    public final long footnoteBackground = Color(0xFFF3E5F5);
    public final long subtitleText = Color(0xFF0D47A1);
    public final long subtitleBackground = Color(0xFFE3F2FD);
    public final long bodyText = Color(0xFF1B5E20);
    public final long bodyBackground = Color(0xFFE8F5E9);
    public final long overlineText = Color(0xFF6A1B9A);
    public final long overlineBackground = Color(0xFFF3E5F5);
    public final long priceText = Color(0xFFB71C1C);
    public final long priceBackground = Color(0xFFFCE4EC);
    public final long detailsText = Color(0xFF4E342E);
    public final long detailsBackground = Color(0xFFECEFF1);
    public final long plusText = Color(0xFFE65100);
    public final long plusBackground = Color(0xFFFFF8E1);
    public final long labelText = Color(0xFF8D6E00);
    public final long labelBackground = Color(0xFFFFF8E1);
    public final long buttonText = Color(0xFFAD1457);
    public final long buttonBackground = Color(0xFFFCE4EC);
    public final long hintText = Color(0xFF0D47A1);
    public final long hintBackground = Color(0xFFE3F2FD);
}
