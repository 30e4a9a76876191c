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
import slider.SliderColors
import slider.SliderDefaults
import app.text.DetailNavigator
import app.text.TextAssetColors
import app.ui.TextInputAssetColors
import app.ui.TextInputAssetHolder
import app.material.TypographyColors
import app.material.TypographyAssetHolder
import ch.quaravik.mobile.R

/**
 * Root theme for the app's Compose content. It builds the Material color scheme, styles the system
 * status bar, and provides the color assets that the app's own components read. darkTheme defaults
 * to the system setting and also decides the status bar icon appearance.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both branches read the same color ids, so the actual values come from whichever resource
    // qualifiers match the current configuration. The branch decides only which Material defaults
    // fill the roles not passed here, such as tertiary or surfaceVariant.
    val colorScheme = if (darkTheme) {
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
        // Same role list as the dark branch. A role added to only one branch keeps the Material
        // default in the other.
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

    // The hosting view is needed both to check for edit mode and to reach the Activity window.
    val view = LocalView.current
    // In layout previews the view is in edit mode and its context is not an Activity, so the
    // window setup is skipped there.
    if (!view.isInEditMode) {
        // The view's context must be the Activity itself, because the cast throws for any other
        // context. The window is looked up during composition but only written inside the
        // SideEffect below.
        val window = (view.context as Activity).window
        // SideEffect runs after every composition that is applied, so the window is changed only
        // for committed state. It is reapplied whenever darkTheme changes and this function
        // recomposes.
        SideEffect {
            // colorResource is composable and cannot be called inside SideEffect, so the same
            // background color is resolved directly from the context. This keeps the status bar
            // the same color as the screen background.
            val statusBarColorArgb = ContextCompat.getColor(view.context, R.color.background)
            // This changes the Activity's window directly, so it lasts beyond this composition
            // until something else sets the status bar color again.
            window.statusBarColor = statusBarColorArgb

            // Light status bars mean dark system icons. They are turned on only when not in dark
            // theme, so the icons contrast with the background color set above.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }

    // Custom components below read their colors from these composition locals rather than from
    // MaterialTheme. Every composable inside content sees these values. Each value is rebuilt on
    // recomposition, so a configuration change that swaps color resources also reaches these
    // components.
    CompositionLocalProvider(
        DetailNavigator.textAssetColors provides TextAssetColors(
            colorResource(R.color.textPrimary),
            colorResource(R.color.textSecondary),
        ),
        WelcomeState.welcomeState provides SmgChipAsset(
            colorResource(R.color.chipsBorder),
            colorResource(R.color.chipsBorderSelected),
            colorResource(R.color.chipsBorderDisabled),
            colorResource(R.color.chipsBackground),
            colorResource(R.color.chipsBackgroundSelected),
            colorResource(R.color.chipsBackgroundDisabled),
            colorResource(R.color.chipsLabel),
            colorResource(R.color.chipsLabelSelected),
            colorResource(R.color.chipsLabelDisabled),
        ),
        SmgCardAssetHolder.DEFAULT_SMG_CARD_ASSET provides SmgCardAsset(
            backgroundColor = colorResource(id = R.color.cardBackground),
            borderColor = colorResource(id = R.color.cardOutlinedBorder)
        ),
        TypographyAssetHolder.typographyAsset provides TypographyColors(
            labelStatePremiumForeground = colorResource(R.color.badgeLabelPremium),
            labelStatePremiumBackground = colorResource(R.color.badgeBackgroundPremium),
            labelStateTopForeground = colorResource(R.color.badgeLabelTop),
            labelStateTopBackground = colorResource(R.color.badgeBackgroundTop),
            labelStateContactedForeground = colorResource(R.color.badgeLabelContacted),
            labelStateContactedBackground = colorResource(R.color.badgeBackgroundContacted),
            labelStateNewForeground = colorResource(R.color.badgeLabelNew),
            labelStateNewBackground = colorResource(R.color.badgeBackgroundNew),
            labelListingForeground = colorResource(R.color.badgeLabelListingProperty),
            labelListingBackground = colorResource(R.color.badgeBackgroundListingProperty),
            labelExtraForeground = colorResource(R.color.badgeLabelListingExtra),
            labelExtraBackground = colorResource(R.color.badgeBackgroundListingExtra),
            labelPropertyForeground = colorResource(R.color.labelProperty),
            labelPropertyBackground = colorResource(R.color.backgroundRemoved),
            labelPlusForeground = colorResource(R.color.white),
            labelPlusBackground = colorResource(R.color.notificationBlue),
            labelPlusTopTextForeground = colorResource(R.color.labelPlus),
            labelPlusTopTextBackground = colorResource(R.color.backgroundPlus),
            labelVisitedForeground = colorResource(R.color.badgeVisited),
            labelAppointmentArrangeBackground = colorResource(R.color.badgeAppointmentArrange),
            labelApplicationSubmittedBackground = colorResource(R.color.badgeApplicationSubmitted),
            labelAppointmentArrangeForeground = colorResource(R.color.labelAppointmentArrangeColor),
        ),
        ButtonAssetHolder.DEFAULT_BUTTON_ASSET provides ButtonAssetColors(
            primaryBackgroundColor = colorResource(R.color.buttonBackgroundPrimary),
            primaryLabelColor = colorResource(R.color.buttonLabelPrimary),
            primaryBackgroundColorDisabled = colorResource(R.color.buttonBackgroundDisabledPrimary),
            primaryLabelColorDisabled = colorResource(R.color.buttonLabelDisabledPrimary),
            secondaryBackgroundColor = colorResource(R.color.buttonBackgroundSecondary),
            secondaryLabelColor = colorResource(R.color.buttonLabelSecondary),
            secondaryBackgroundColorDisabled = colorResource(R.color.buttonBackgroundDisabledSecondary),
            secondaryLabelColorDisabled = colorResource(R.color.buttonLabelDisabledSecondary),
            outlinedBackgroundColor = colorResource(R.color.buttonBackgroundOutlined),
            outlinedLabelColor = colorResource(R.color.buttonLabelOutlined),
            outlinedBorderColor = colorResource(R.color.buttonBorderOutlined),
            outlinedBorderColorDisabled = colorResource(R.color.buttonBorderDisabledOutlined),
            outlinedBackgroundColorDisabled = colorResource(R.color.buttonBackgroundDisabledOutlined),
            outlinedLabelColorDisabled = colorResource(R.color.buttonLabelDisabledOutlined),
            ghostBackgroundColor = colorResource(R.color.buttonBackgroundGhost),
            ghostLabelColor = colorResource(R.color.buttonLabelGhost),
            ghostBackgroundColorDisabled = colorResource(R.color.buttonBackgroundDisabledGhost),
            ghostLabelColorDisabled = colorResource(R.color.buttonLabelDisabledGhost),
            linkBackgroundColor = colorResource(R.color.buttonBackgroundLink),
            linkLabelColor = colorResource(R.color.buttonLabelLink),
            linkBackgroundColorDisabled = colorResource(R.color.buttonBackgroundDisabledLink),
            linkLabelColorDisabled = colorResource(R.color.buttonLabelDisabledLink),
        ),
        SliderDefaults.LocalColors provides SliderColors(
            knobColor = colorResource(R.color.sliderKnob),
            backgroundColor = colorResource(R.color.sliderBackground),
            backgroundProgressColor = colorResource(R.color.sliderBackgroundProgress),
        ),
        CounterAssetHolder.counterAsset provides CounterAssetColors(
            text = colorResource(R.color.counterText),
            background = colorResource(R.color.counterBackground),
        ),
        ThemeProvider.defaultThemeValues provides ThemeValues(
            messageTextColor = colorResource(R.color.messageTextColor),
            successBackgroundColor = colorResource(R.color.messageSuccessColor),
            successIconColor = colorResource(id = R.color.messageSuccessIconColor),
            successIcon = R.drawable.ic_check_circle,
            warningBackgroundColor = colorResource(R.color.messageWarningColor),
            warningIconColor = colorResource(id = R.color.messageWarningIconColor),
            warningIcon = R.drawable.ic_warning_filled,
            errorBackgroundColor = colorResource(R.color.messageErrorColor),
            errorIconColor = colorResource(id = R.color.messageErrorIconColor),
            errorIcon = R.drawable.ic_exclamation_circle,
            infoBackgroundColor = colorResource(R.color.messageInfoColor),
            infoIconColor = colorResource(id = R.color.messageInfoIconColor),
            infoIcon = R.drawable.ic_info_circle,
            dismissIconTint = colorResource(R.color.messageTextColor),
            dismissIcon = R.drawable.ic_close,
        ),
        DropdownAssetHolder.defaultAsset provides DropdownAssetColors(
            textColor = colorResource(R.color.dropdownText),
            borderColor = colorResource(R.color.dropdownBorder),
            backgroundColor = colorResource(R.color.dropdownBackground),
            placeholderColor = colorResource(R.color.dropdownPlaceholder),
            trailingIconColor = colorResource(R.color.dropdownTrailingIcon),
        ),
        TextInputAssetHolder.DEFAULT_TEXT_INPUT_ASSET provides TextInputAssetColors(
            defaultTextColor = colorResource(R.color.textInputDefaultText),
            defaultContainerColor = colorResource(R.color.transparent),
            defaultPlaceholderColor = colorResource(R.color.textInputDefaultHint),
            defaultCursorColor = colorResource(R.color.actionBlue),
            defaultOutlineColor = colorResource(R.color.textInputDefaultBorder),
            defaultLeadingIconColor = colorResource(R.color.textInputDefaultIcon),
            defaultErrorOutlineColor = colorResource(R.color.textInputErrorBorder),
            defaultErrorCursorColor = colorResource(R.color.textInputErrorIcon),
            defaultErrorLeadingIconColor = colorResource(R.color.textInputErrorSupportingText),
            focusedTextColor = colorResource(R.color.textInputFocusedText),
            focusedContainerColor = colorResource(R.color.iconSecondary),
            focusedPlaceholderColor = colorResource(R.color.placeholderText),
            focusedCursorColor = colorResource(R.color.textInputFocusedBorder),
            focusedOutlineColor = colorResource(R.color.borderInactive),
            focusedLeadingIconColor = colorResource(R.color.iconPrimary),
            focusedTrailingIconColor = colorResource(R.color.iconSecondary),
            focusedSupportingTextColor = colorResource(R.color.textInputFocusedSupportingText),
            disabledTextColor = colorResource(R.color.textInputDisabledText),
            disabledOutlineColor = colorResource(R.color.textInputDisabledBorder),
            disabledContainerColor = colorResource(R.color.textInputDisabledBackground),
        ),
        SmgDividerAssets.assetLazy provides SmgDividerAsset(
            dividerColor = colorResource(R.color.divider),
        ),
        SmgSummaryCardAssetHolder.DEFAULT_SMG_SUMMARY_CARD_ASSET provides SmgSummaryCardAsset(
            backgroundColor = colorResource(id = R.color.cardBackground),
            borderColor = colorResource(id = R.color.summaryCardOutlinedBorder)
        ),
        RadioButtonDefaults.defaultAssets provides SmgRadioButtonAsset(
            checkedColor = colorResource(R.color.componentsActiveQuiet),
            uncheckedColor = colorResource(R.color.borderInput),
        ),
    ) {

        // MaterialTheme is nested inside the provider so that content sees both the custom locals
        // and the Material color scheme and typography at the same time.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = SmgTypographyAsset(null).typography,
            content = content,
        )
    }
}
