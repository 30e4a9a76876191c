/*
 * Builds the app's Compose theme: it picks a Material 3 color scheme from color resources, tints
 * the system status bar to match, and then provides the colors for each design-system component
 * through composition locals before it wraps the content in MaterialTheme. Colors flow from
 * R.color resources in two forms, as Compose Color values for the Material scheme and as packed
 * Long values (through colorLong) for the asset classes. The order of nesting matters:
 * CompositionLocalProvider encloses MaterialTheme, so the caller's content sees both the component
 * assets and the Material scheme and typography.
 */
@file:Suppress("INVISIBLE_REFERENCE") // the design-system holders (Java) declare Compose's internal StaticProvidableCompositionLocal

package app.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.ui.banner.ThemeProvider
import app.ui.banner.ThemeValues
import app.button.ButtonAssetColors
import app.button.ButtonAssetHolder
import app.filter.chips.SmgChipAsset
import app.filter.chips.WelcomeState
import app.counter.CounterAssetColors
import app.counter.CounterAssetHolder
import app.dropdown.DropdownAssetColors
import app.dropdown.DropdownAssetHolder
import ui.divider.SmgDividerAsset
import ui.divider.SmgDividerAssets
import app.radio.RadioButtonDefaults
import app.radio.SmgRadioButtonAsset
import app.searchalert.ui.SmgCardAsset
import app.searchalert.ui.SmgCardAssetHolder
import app.searchalert.ui.SmgSummaryCardAsset
import app.searchalert.ui.SmgSummaryCardAssetHolder
import slider.SmgSliderAsset
import slider.SliderDefaults
import app.text.SmgTextAsset
import app.text.TextAssetHolder
import app.ui.TextInputAssetColors
import app.ui.TextInputAssetHolder
import app.material.TypographyColors
import app.material.TypographyAssetHolder
import ch.quaravik.mobile.R

/**
 * Root theme wrapper for the composable tree. darkTheme defaults to the system setting, but a
 * caller may pass its own value. It decides two things: whether the dark or light scheme builder
 * is used, and whether the status bar icons are drawn for a light or a dark background.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both branches pass the same resource ids. colorResource resolves them against the current
    // context's resource configuration, not against darkTheme. So the listed roles get whatever
    // the resource qualifiers select. Only the roles left out here, such as tertiary or
    // surfaceVariant, differ between branches, because each builder fills them with its own
    // baseline defaults.
    val colorScheme = if (darkTheme) {
        // Dark builder: any Material role not named below keeps the dark baseline default.
        darkColorScheme(
            primary = colorResource(id = R.color.primary),
            onPrimary = colorResource(id = R.color.onPrimary),
            primaryContainer = colorResource(id = R.color.primaryContainer),
            onPrimaryContainer = colorResource(id = R.color.onPrimaryContainer),
            inversePrimary = colorResource(id = R.color.inversePrimary),
            secondary = colorResource(id = R.color.secondary),
            onSecondary = colorResource(id = R.color.onSecondary),
            secondaryContainer = colorResource(id = R.color.secondaryContainer),
            onSecondaryContainer = colorResource(id = R.color.onSecondaryContainer),
            background = colorResource(id = R.color.background),
            onBackground = colorResource(id = R.color.onBackground),
            surface = colorResource(id = R.color.surface),
            onSurface = colorResource(id = R.color.onSurface),
            error = colorResource(id = R.color.error),
            onError = colorResource(id = R.color.onError),
            errorContainer = colorResource(id = R.color.errorContainer),
            onErrorContainer = colorResource(id = R.color.onErrorContainer),
            outline = colorResource(id = R.color.outline),
            outlineVariant = colorResource(id = R.color.outlineVariant),
        )
    } else {
        // Light builder: any Material role not named below keeps the light baseline default.
        lightColorScheme(
            primary = colorResource(id = R.color.primary),
            onPrimary = colorResource(id = R.color.onPrimary),
            primaryContainer = colorResource(id = R.color.primaryContainer),
            onPrimaryContainer = colorResource(id = R.color.onPrimaryContainer),
            inversePrimary = colorResource(id = R.color.inversePrimary),
            secondary = colorResource(id = R.color.secondary),
            onSecondary = colorResource(id = R.color.onSecondary),
            secondaryContainer = colorResource(id = R.color.secondaryContainer),
            onSecondaryContainer = colorResource(id = R.color.onSecondaryContainer),
            background = colorResource(id = R.color.background),
            onBackground = colorResource(id = R.color.onBackground),
            surface = colorResource(id = R.color.surface),
            onSurface = colorResource(id = R.color.onSurface),
            error = colorResource(id = R.color.error),
            onError = colorResource(id = R.color.onError),
            errorContainer = colorResource(id = R.color.errorContainer),
            onErrorContainer = colorResource(id = R.color.onErrorContainer),
            outline = colorResource(id = R.color.outline),
            outlineVariant = colorResource(id = R.color.outlineVariant),
        )
    }

    // The host view is needed to reach the window for status-bar styling.
    val view = LocalView.current
    // isInEditMode is true in layout previews and the design tool, where there is no real Activity
    // window. The window is left alone there.
    if (!view.isInEditMode) {
        // This cast requires the view's context to be an Activity itself. If the context is only a
        // wrapper around one, the cast throws ClassCastException.
        val window = (view.context as Activity).window
        // SideEffect runs after each successful composition, never during it. The window is
        // therefore changed only once the frame is committed, and the styling is applied again on
        // every recomposition, for example when darkTheme changes.
        SideEffect {
            // The status bar reads the same resource as colorScheme.background, so the bar blends
            // with the screen background. ContextCompat.getColor also resolves it through the
            // context's current configuration.
            val statusBarColorArgb = ContextCompat.getColor(view.context, R.color.background)
            // window.statusBarColor takes an ARGB Int, which is why this uses
            // ContextCompat.getColor rather than colorResource.
            window.statusBarColor = statusBarColorArgb

            // isAppearanceLightStatusBars = true asks for dark icons, suited to a light bar. In a
            // light theme it is set to true and in a dark theme to false, so the icons stay
            // readable against the background color set above.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }

    // Each entry binds a design-system local to an asset built from packed colors. For an sRGB
    // resource, colorLong places the 32-bit ARGB value in the high half of the Long. For example,
    // opaque white 0xFFFFFFFF becomes 0xFFFFFFFF00000000, which is negative as a signed Long. Some
    // resources serve several slots on purpose. cardBackground fills both the card and the summary
    // card. messageTextColor is both the message text and the dismiss tint. iconSecondary is both
    // the focused container and the focused trailing-icon color of text inputs. Changing one of
    // these resources changes every slot that uses it.
    CompositionLocalProvider(
        TextAssetHolder.textAssetFactory provides SmgTextAsset(
            colorLong(R.color.textPrimary),
            colorLong(R.color.textSecondary),
        ),
        WelcomeState.welcomeState provides SmgChipAsset(
            colorLong(R.color.chipsBorder),
            colorLong(R.color.chipsBorderSelected),
            colorLong(R.color.chipsBorderDisabled),
            colorLong(R.color.chipsBackground),
            colorLong(R.color.chipsBackgroundSelected),
            colorLong(R.color.chipsBackgroundDisabled),
            colorLong(R.color.chipsLabel),
            colorLong(R.color.chipsLabelSelected),
            colorLong(R.color.chipsLabelDisabled),
        ),
        SmgCardAssetHolder.DEFAULT_SMG_CARD_ASSET provides SmgCardAsset(
            colorLong(id = R.color.cardBackground),
            colorLong(id = R.color.cardOutlinedBorder)
        ),
        TypographyAssetHolder.typographyAsset provides TypographyColors(
            labelStatePremiumForeground = colorLong(R.color.badgeLabelPremium),
            labelStatePremiumBackground = colorLong(R.color.badgeBackgroundPremium),
            labelStateTopForeground = colorLong(R.color.badgeLabelTop),
            labelStateTopBackground = colorLong(R.color.badgeBackgroundTop),
            labelStateContactedForeground = colorLong(R.color.badgeLabelContacted),
            labelStateContactedBackground = colorLong(R.color.badgeBackgroundContacted),
            labelStateNewForeground = colorLong(R.color.badgeLabelNew),
            labelStateNewBackground = colorLong(R.color.badgeBackgroundNew),
            labelListingForeground = colorLong(R.color.badgeLabelListingProperty),
            labelListingBackground = colorLong(R.color.badgeBackgroundListingProperty),
            labelExtraForeground = colorLong(R.color.badgeLabelListingExtra),
            labelExtraBackground = colorLong(R.color.badgeBackgroundListingExtra),
            labelPropertyForeground = colorLong(R.color.labelProperty),
            labelPropertyBackground = colorLong(R.color.backgroundRemoved),
            labelPlusForeground = colorLong(R.color.white),
            labelPlusBackground = colorLong(R.color.notificationBlue),
            labelPlusTopTextForeground = colorLong(R.color.labelPlus),
            labelPlusTopTextBackground = colorLong(R.color.backgroundPlus),
            labelVisitedForeground = colorLong(R.color.badgeVisited),
            labelAppointmentArrangeBackground = colorLong(R.color.badgeAppointmentArrange),
            labelApplicationSubmittedBackground = colorLong(R.color.badgeApplicationSubmitted),
            labelAppointmentArrangeForeground = colorLong(R.color.labelAppointmentArrangeColor),
        ),
        ButtonAssetHolder.DEFAULT_BUTTON_ASSET provides ButtonAssetColors(
            primaryBackgroundColor = colorLong(R.color.buttonBackgroundPrimary),
            primaryLabelColor = colorLong(R.color.buttonLabelPrimary),
            primaryBackgroundColorDisabled = colorLong(R.color.buttonBackgroundDisabledPrimary),
            primaryLabelColorDisabled = colorLong(R.color.buttonLabelDisabledPrimary),
            secondaryBackgroundColor = colorLong(R.color.buttonBackgroundSecondary),
            secondaryLabelColor = colorLong(R.color.buttonLabelSecondary),
            secondaryBackgroundColorDisabled = colorLong(R.color.buttonBackgroundDisabledSecondary),
            secondaryLabelColorDisabled = colorLong(R.color.buttonLabelDisabledSecondary),
            outlinedBackgroundColor = colorLong(R.color.buttonBackgroundOutlined),
            outlinedLabelColor = colorLong(R.color.buttonLabelOutlined),
            outlinedBorderColor = colorLong(R.color.buttonBorderOutlined),
            outlinedBorderColorDisabled = colorLong(R.color.buttonBorderDisabledOutlined),
            outlinedBackgroundColorDisabled = colorLong(R.color.buttonBackgroundDisabledOutlined),
            outlinedLabelColorDisabled = colorLong(R.color.buttonLabelDisabledOutlined),
            ghostBackgroundColor = colorLong(R.color.buttonBackgroundGhost),
            ghostLabelColor = colorLong(R.color.buttonLabelGhost),
            ghostBackgroundColorDisabled = colorLong(R.color.buttonBackgroundDisabledGhost),
            ghostLabelColorDisabled = colorLong(R.color.buttonLabelDisabledGhost),
            linkBackgroundColor = colorLong(R.color.buttonBackgroundLink),
            linkLabelColor = colorLong(R.color.buttonLabelLink),
            linkBackgroundColorDisabled = colorLong(R.color.buttonBackgroundDisabledLink),
            linkLabelColorDisabled = colorLong(R.color.buttonLabelDisabledLink),
        ),
        SliderDefaults.LocalColors provides SmgSliderAsset(
            colorLong(R.color.sliderKnob),
            colorLong(R.color.sliderBackground),
            colorLong(R.color.sliderBackgroundProgress),
        ),
        CounterAssetHolder.counterAsset provides CounterAssetColors(
            text = colorLong(R.color.counterText),
            background = colorLong(R.color.counterBackground),
        ),
        ThemeProvider.defaultThemeValues provides ThemeValues(
            messageTextColor = colorLong(R.color.messageTextColor),
            successBackgroundColor = colorLong(R.color.messageSuccessColor),
            successIconColor = colorLong(id = R.color.messageSuccessIconColor),
            successIcon = R.drawable.ic_check_circle,
            warningBackgroundColor = colorLong(R.color.messageWarningColor),
            warningIconColor = colorLong(id = R.color.messageWarningIconColor),
            warningIcon = R.drawable.ic_warning_filled,
            errorBackgroundColor = colorLong(R.color.messageErrorColor),
            errorIconColor = colorLong(id = R.color.messageErrorIconColor),
            errorIcon = R.drawable.ic_exclamation_circle,
            infoBackgroundColor = colorLong(R.color.messageInfoColor),
            infoIconColor = colorLong(id = R.color.messageInfoIconColor),
            infoIcon = R.drawable.ic_info_circle,
            dismissIconTint = colorLong(R.color.messageTextColor),
            dismissIcon = R.drawable.ic_close,
        ),
        DropdownAssetHolder.defaultAsset provides DropdownAssetColors(
            textColor = colorLong(R.color.dropdownText),
            borderColor = colorLong(R.color.dropdownBorder),
            backgroundColor = colorLong(R.color.dropdownBackground),
            placeholderColor = colorLong(R.color.dropdownPlaceholder),
            trailingIconColor = colorLong(R.color.dropdownTrailingIcon),
        ),
        TextInputAssetHolder.DEFAULT_TEXT_INPUT_ASSET provides TextInputAssetColors(
            defaultTextColor = colorLong(R.color.textInputDefaultText),
            defaultContainerColor = colorLong(R.color.transparent),
            defaultPlaceholderColor = colorLong(R.color.textInputDefaultHint),
            defaultCursorColor = colorLong(R.color.actionBlue),
            defaultOutlineColor = colorLong(R.color.textInputDefaultBorder),
            defaultLeadingIconColor = colorLong(R.color.textInputDefaultIcon),
            defaultErrorOutlineColor = colorLong(R.color.textInputErrorBorder),
            defaultErrorCursorColor = colorLong(R.color.textInputErrorIcon),
            defaultErrorLeadingIconColor = colorLong(R.color.textInputErrorSupportingText),
            focusedTextColor = colorLong(R.color.textInputFocusedText),
            focusedContainerColor = colorLong(R.color.iconSecondary),
            focusedPlaceholderColor = colorLong(R.color.placeholderText),
            focusedCursorColor = colorLong(R.color.textInputFocusedBorder),
            focusedOutlineColor = colorLong(R.color.borderInactive),
            focusedLeadingIconColor = colorLong(R.color.iconPrimary),
            focusedTrailingIconColor = colorLong(R.color.iconSecondary),
            focusedSupportingTextColor = colorLong(R.color.textInputFocusedSupportingText),
            disabledTextColor = colorLong(R.color.textInputDisabledText),
            disabledOutlineColor = colorLong(R.color.textInputDisabledBorder),
            disabledContainerColor = colorLong(R.color.textInputDisabledBackground),
        ),
        SmgDividerAssets.assetLazy provides SmgDividerAsset(
            colorLong(R.color.divider),
        ),
        SmgSummaryCardAssetHolder.DEFAULT_SMG_SUMMARY_CARD_ASSET provides SmgSummaryCardAsset(
            colorLong(id = R.color.cardBackground),
            colorLong(id = R.color.summaryCardOutlinedBorder)
        ),
        RadioButtonDefaults.defaultAssets provides SmgRadioButtonAsset(
            colorLong(R.color.componentsActiveQuiet),
            colorLong(R.color.borderInput),
        ),
    ) {

        // MaterialTheme sits inside the provider, so the content lambda resolves both the Material
        // scheme and typography and every asset provided above. The typography comes from the
        // typography property of a SmgTypographyAsset built with a null argument. The content is
        // passed straight through and is not wrapped further.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = SmgTypographyAsset(null).typography,
            content = content,
        )
    }
}

/** A color resource as the packed Color value (Long) that the design-system asset classes hold. */
@Composable
private fun colorLong(id: Int): Long = colorResource(id).value.toLong()
