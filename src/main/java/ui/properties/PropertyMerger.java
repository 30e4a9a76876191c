/*
 * Merges a loaded property object with a view property object, writing into the loaded object in
 * place; only mergeLinkProperty returns a value, and it is that same loaded instance. Most fields
 * follow one rule: keep the loaded value when it is non-empty, else take the view value, through
 * firstNonBlank plus a non-empty check before assigning. Some methods reverse this so a non-empty
 * view value wins, and font merging always goes through mergeFontProperty, which the link, style
 * and color merges call. applyOverrides instead fills a banner's gaps from an OverrideProperty.
 */
package ui.properties;

import ads.callbacks.BooleanParser;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.EmptyChecker;

public final class PropertyMerger {
    // Returns the first value unless it is empty, otherwise the second one.
    @Nullable
    public static String firstNonBlank(@Nullable String viewItemText, @Nullable String loadedItemText) {
        // E.g. ("", "Accept") gives "Accept" and ("Close", "Accept") gives "Close"; when both are
        // empty the second is returned, so callers check the result before assigning it.
        return !EmptyChecker.isEmpty(viewItemText)
                ? viewItemText
                : loadedItemText;
    }

    // The link color of the global UI property is preferred over the view's link color.
    @NonNull
    public static LinkProperty mergeLinkProperty(
            @NonNull LinkProperty loadedProperty,
            @NonNull LinkProperty viewProperty,
            @Nullable GlobalUIProperty globalUIProperty) {

        // Without global settings the plain loaded-first merge applies to text, color and font
        // size.
        if (globalUIProperty == null) {
            mergeLinkPropertyBasic(loadedProperty, viewProperty);
            // The loaded object is updated in place and handed back, so callers receive the same
            // instance.
            return loadedProperty;
        }
        BannerTextProperty loadedLinkTextProperty = loadedProperty.linkTextProperty;
        BannerTextProperty viewLinkTextProperty = viewProperty.linkTextProperty;
        String text = firstNonBlank(loadedLinkTextProperty.text, viewLinkTextProperty.text);
        if (text != null && !EmptyChecker.isEmpty(text)) {
            loadedLinkTextProperty.text = text;
        }
        // Color priority is loaded, then global link color, then view; e.g. loaded "", global
        // "#0000FF" and view "#FF0000" give "#0000FF".
        String color = firstNonBlank(loadedLinkTextProperty.color, globalUIProperty.linkColor);
        if (color != null && !EmptyChecker.isEmpty(color)) {
            loadedLinkTextProperty.color = color;
        } else {
            color = viewLinkTextProperty.color;
            if (color != null && !EmptyChecker.isEmpty(color)) {
                loadedLinkTextProperty.color = color;
            }
        }
        FontProperty fontProperty = loadedLinkTextProperty.fontProperty;
        // Only the font size is merged; the loaded font object itself is kept.
        mergeFontProperty(fontProperty, viewLinkTextProperty.fontProperty);
        loadedLinkTextProperty.fontProperty = fontProperty;
        loadedProperty.linkTextProperty = loadedLinkTextProperty;

        return loadedProperty;
    }

    @NonNull
    public static void mergeFieldStrings(
            @NonNull TextFieldsProperty loadedProperty,
            @NonNull TextFieldsProperty viewProperty) {

        // Text, url, action description, ARIA label and label are each merged loaded-first,
        // independently of one another.
        String text = PropertyMerger.firstNonBlank(loadedProperty.text, viewProperty.text);
        if (text != null && !EmptyChecker.isEmpty(text)) {
            loadedProperty.text = text;
        }

        String url = PropertyMerger.firstNonBlank(loadedProperty.url, viewProperty.url);
        if (url != null && !EmptyChecker.isEmpty(url)) {
            loadedProperty.url = url;
        }

        String actionDescription = PropertyMerger.firstNonBlank(loadedProperty.actionDescription, viewProperty.actionDescription);
        if (actionDescription != null && !EmptyChecker.isEmpty(actionDescription)) {
            loadedProperty.actionDescription = actionDescription;
        }

        String ariaLabel = PropertyMerger.firstNonBlank(loadedProperty.ariaLabel, viewProperty.ariaLabel);
        if (ariaLabel != null && !EmptyChecker.isEmpty(ariaLabel)) {
            loadedProperty.ariaLabel = ariaLabel;
        }

        String label = PropertyMerger.firstNonBlank(loadedProperty.label, viewProperty.label);
        if (label != null && !EmptyChecker.isEmpty(label)) {
            loadedProperty.label = label;
        }
    }

    @NonNull
    public static void mergeColorProperty(
            @NonNull BannerTextProperty loadedProperty,
            @NonNull BannerTextProperty viewProperty) {

        // Here the view wins: a non-empty view text color replaces the loaded one, and this is the
        // only field the method can change.
        String textColor = viewProperty.textColor;
        if ((textColor != null) && !EmptyChecker.isEmpty(textColor)) {
            loadedProperty.textColor = textColor;
        }
        String text = loadedProperty.text;
        if ((text != null) && !EmptyChecker.isEmpty(text)) {
            loadedProperty.text = text;
        }
        String color = loadedProperty.color;
        if ((color != null) && !EmptyChecker.isEmpty(color)) {
            loadedProperty.color = color;
        }
        FontProperty fontProperty = loadedProperty.fontProperty;
        loadedProperty.fontProperty = fontProperty;
    }

    @NonNull
    public static void mergeStyleProperty(
            @NonNull ButtonProperty loadedProperty,
            @NonNull ButtonProperty viewProperty) {

        String label = loadedProperty.label;
        if ((label != null) && !EmptyChecker.isEmpty(label)) {
            loadedProperty.label = label;
        }
        String backgroundColor = loadedProperty.backgroundColor;
        if ((backgroundColor != null) && !EmptyChecker.isEmpty(backgroundColor)) {
            loadedProperty.backgroundColor = backgroundColor;
        }
        // As in mergeColorProperty, the view's text color replaces the loaded one when non-empty,
        // and no other field changes.
        String textColor = viewProperty.getTextColor();
        if ((textColor != null) && !EmptyChecker.isEmpty(textColor)) {
            loadedProperty.textColor = textColor;
        }

        FontProperty fontProperty = loadedProperty.fontProperty;
        loadedProperty.fontProperty = fontProperty;
    }

    @NonNull
    public static void mergeSettings(
            @NonNull CloseButtonProperty loadedProperty,
            @NonNull CloseButtonProperty viewProperty) {

        // Button fields are merged first through mergeStyleFields, then the enabled flag and the
        // remaining fields.
        ButtonProperty buttonProperty = loadedProperty.buttonProperty;

        ButtonProperty viewButtonProperty = viewProperty.buttonProperty;
        mergeStyleFields(buttonProperty, viewButtonProperty);

        // The view's enabled flag is copied only when BooleanParser.parse reports the loaded flag
        // false and the view flag is non-empty.
        if (!BooleanParser.parse(buttonProperty.enabled) && !EmptyChecker.isEmpty(viewButtonProperty.enabled)) {
            buttonProperty.enabled = viewButtonProperty.enabled;
        }
        // Background color is merged loaded-first again after mergeStyleFields, so a value set
        // there is kept.
        String backgroundColor = firstNonBlank(buttonProperty.backgroundColor, viewButtonProperty.backgroundColor);
        if (backgroundColor != null && !EmptyChecker.isEmpty(backgroundColor)) {
            buttonProperty.backgroundColor = backgroundColor;
        }
        loadedProperty.buttonProperty = buttonProperty;

        // Content description is the only top-level field here merged loaded-first.
        String contentDescription = firstNonBlank(loadedProperty.contentDescription, viewProperty.contentDescription);
        if (contentDescription != null && !EmptyChecker.isEmpty(contentDescription)) {
            loadedProperty.contentDescription = contentDescription;
        }

        // From here on the view wins: each non-empty view value for text, color, label and url
        // overwrites the loaded one.
        if (!EmptyChecker.isEmpty(viewProperty.text)) {
            loadedProperty.text = viewProperty.text;
        }
        if (!EmptyChecker.isEmpty(viewProperty.color)) {
            loadedProperty.color = viewProperty.color;
        }
        if (!EmptyChecker.isEmpty(viewProperty.label)) {
            loadedProperty.label = viewProperty.label;
        }
        if (!EmptyChecker.isEmpty(viewProperty.url)) {
            loadedProperty.url = viewProperty.url;
        }

        // The view's button text color is read through getTextColor and written to the loaded
        // button's field directly.
        if (!EmptyChecker.isEmpty(viewProperty.buttonProperty.getTextColor())) {
            loadedProperty.buttonProperty.textColor = viewProperty.buttonProperty.getTextColor();
        }
    }

    @NonNull
    public static void mergeFontProperty(
            @NonNull FontProperty loadedProperty,
            @NonNull FontProperty viewProperty) {

        // Only fontSize is merged; fontName, fontTextStyle and typefaceKey keep the loaded values.
        // E.g. loaded null and view "14" give "14".
        String fontSize = firstNonBlank(loadedProperty.fontSize, viewProperty.fontSize);
        if (fontSize != null && !EmptyChecker.isEmpty(fontSize)) {
            loadedProperty.fontSize = fontSize;
        }
    }

    @NonNull
    public static void mergeLinkPropertyBasic(
            @NonNull LinkProperty loadedProperty,
            @NonNull LinkProperty viewProperty) {

        // Both link text objects are dereferenced, so they must be non-null; LinkProperty's
        // constructor creates one for each instance.
        BannerTextProperty loadedLinkTextProperty = loadedProperty.linkTextProperty;
        BannerTextProperty viewLinkTextProperty = viewProperty.linkTextProperty;
        String text = firstNonBlank(loadedLinkTextProperty.text, viewLinkTextProperty.text);
        if (text != null && !EmptyChecker.isEmpty(text)) {
            loadedLinkTextProperty.text = text;
        }
        String color = firstNonBlank(loadedLinkTextProperty.color, viewLinkTextProperty.color);
        if (color != null && !EmptyChecker.isEmpty(color)) {
            loadedLinkTextProperty.color = color;
        }
        FontProperty fontProperty = loadedLinkTextProperty.fontProperty;
        mergeFontProperty(fontProperty, viewLinkTextProperty.fontProperty);
        loadedLinkTextProperty.fontProperty = fontProperty;
        loadedProperty.linkTextProperty = loadedLinkTextProperty;
    }

    @NonNull
    public static void mergeLogoProperty(
            @NonNull LogoProperty loadedProperty,
            @NonNull LogoProperty viewProperty) {

        // getUrl turns a blank url into null, so loaded "  " with view "logo.png" gives
        // "logo.png".
        String url = firstNonBlank(loadedProperty.getUrl(), viewProperty.getUrl());
        if (url != null && !EmptyChecker.isEmpty(url)) {
            loadedProperty.url = url;
        }
        // The show flag is merged loaded-first like the url.
        String show = firstNonBlank(loadedProperty.show, viewProperty.show);
        if (show != null && !EmptyChecker.isEmpty(show)) {
            loadedProperty.show = show;
        }
    }

    /*
     * Override colors and the logo url are applied only where the loaded property has no value of its own;
     * a non-empty override link color always replaces the loaded one.
     * */
    public static void applyOverrides(
            @NonNull OverrideProperty overrideProperty,
            @NonNull BannerUiProperty loadedProperty) {
        // All four banner sub-properties are dereferenced, so they must be non-null. Title,
        // description and CTA each take their own override color, primary, secondary and tertiary,
        // and are also marked enabled with the string "true" when that color is applied.
        BannerTextProperty titleProperty = loadedProperty.titleProperty;
        if (EmptyChecker.isEmpty(titleProperty.textColor) && !EmptyChecker.isEmpty(overrideProperty.primaryColor)) {
            titleProperty.textColor = overrideProperty.primaryColor;
            titleProperty.enabled = String.valueOf(true);
            loadedProperty.titleProperty = titleProperty;
        }
        BannerTextProperty descriptionProperty = loadedProperty.descriptionProperty;
        if (EmptyChecker.isEmpty(descriptionProperty.textColor) && !EmptyChecker.isEmpty(overrideProperty.secondaryColor)) {
            descriptionProperty.textColor = overrideProperty.secondaryColor;
            descriptionProperty.enabled = String.valueOf(true);
            loadedProperty.descriptionProperty = descriptionProperty;
        }
        BannerTextProperty ctaProperty = loadedProperty.ctaProperty;
        if (EmptyChecker.isEmpty(ctaProperty.textColor) && !EmptyChecker.isEmpty(overrideProperty.tertiaryColor)) {
            ctaProperty.textColor = overrideProperty.tertiaryColor;
            ctaProperty.enabled = String.valueOf(true);
            loadedProperty.ctaProperty = ctaProperty;
        }
        LogoProperty logoProperty = loadedProperty.logoProperty;
        // The logo check uses getUrl, so a blank loaded url also counts as missing.
        if (EmptyChecker.isEmpty(logoProperty.getUrl()) && !EmptyChecker.isEmpty(overrideProperty.logoUrl)) {
            logoProperty.url = overrideProperty.logoUrl;
            loadedProperty.logoProperty = logoProperty;
        }
        String linkColor = overrideProperty.linkColor;
        if (!EmptyChecker.isEmpty(linkColor)) {
            loadedProperty.linkColor = linkColor;
        }
    }

    @NonNull
    public static void mergeColorAndFont(
            @NonNull BannerTextProperty loadedProperty,
            @NonNull BannerTextProperty viewProperty) {
        // Only color and font size are merged; text and textColor stay as loaded.
        String color = PropertyMerger.firstNonBlank(loadedProperty.color, viewProperty.color);
        if (color != null && !EmptyChecker.isEmpty(color)) {
            loadedProperty.color = color;
        }
        FontProperty fontProperty = loadedProperty.fontProperty;
        mergeFontProperty(fontProperty, viewProperty.fontProperty);
        loadedProperty.fontProperty = fontProperty;
    }

    @NonNull
    public static void mergeStyleFields(
            @NonNull ButtonProperty loadedProperty,
            @NonNull ButtonProperty viewProperty) {
        // Called from mergeSettings; label, background color, text and font size are merged
        // loaded-first.
        String label = firstNonBlank(loadedProperty.label, viewProperty.label);
        if (label != null && !EmptyChecker.isEmpty(label)) {
            loadedProperty.label = label;
        }
        String backgroundColor = firstNonBlank(loadedProperty.backgroundColor, viewProperty.backgroundColor);
        if (backgroundColor != null && !EmptyChecker.isEmpty(backgroundColor)) {
            loadedProperty.backgroundColor = backgroundColor;
        }
        // Text is read through getText rather than the field on both sides.
        String text = firstNonBlank(loadedProperty.getText(), viewProperty.getText());
        if (text != null && !EmptyChecker.isEmpty(text)) {
            loadedProperty.text = text;
        }
        FontProperty fontProperty = loadedProperty.fontProperty;
        mergeFontProperty(fontProperty, viewProperty.fontProperty);
        loadedProperty.fontProperty = fontProperty;
    }

    @NonNull
    public static void mergeColorProperties(
            @NonNull BannerTextProperty loadedProperty,
            @NonNull BannerTextProperty viewProperty) {
        // Text color, text, enabled flag, color and font size are all merged loaded-first, so the
        // view only fills gaps.
        String textColor = firstNonBlank(loadedProperty.textColor, viewProperty.textColor);
        if (textColor != null && !EmptyChecker.isEmpty(textColor)) {
            loadedProperty.textColor = textColor;
        }
        String text = firstNonBlank(loadedProperty.text, viewProperty.text);
        if (text != null && !EmptyChecker.isEmpty(text)) {
            loadedProperty.text = text;
        }
        String enabled = PropertyMerger.firstNonBlank(loadedProperty.enabled, viewProperty.enabled);
        if (enabled != null && !EmptyChecker.isEmpty(enabled)) {
            loadedProperty.enabled = enabled;
        }
        String color = PropertyMerger.firstNonBlank(loadedProperty.color, viewProperty.color);
        if (color != null && !EmptyChecker.isEmpty(color)) {
            loadedProperty.color = color;
        }
        FontProperty fontProperty = loadedProperty.fontProperty;
        mergeFontProperty(fontProperty, viewProperty.fontProperty);
        loadedProperty.fontProperty = fontProperty;
    }
}
