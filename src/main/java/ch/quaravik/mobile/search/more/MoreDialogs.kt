/*
 * Shows Compose dialogs that let the user pick a theme mode or an app language from a radio list.
 * The radio groups save each tap at once, so the dialogs snapshot the stored value when shown and
 * write it back on cancel. On Apply they put the choice into effect and then call the caller's
 * callback. InternalRadioGroup draws any RadioOption array, and HgAlertDialog adds the Apply and
 * Cancel buttons.
 */
package ch.quaravik.mobile.search.more

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.quaravik.mobile.R
import ch.quaravik.mobile.search.utils.SearchSessionProvider
import ch.quaravik.mobile.search.utils.ThemeMode
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.translations.applanguage.AppLanguage
import settings.LocaleHolder
import settings.RadioOption
import tracking.AnalyticsTracker

@Composable
fun ThemeRadioGroup() {
    val context = LocalContext.current
    // remember has no key, so the stored mode is read only when this group enters composition.
    // HgAlertDialog composes its content only while the dialog is shown, so each reopening reads
    // the current stored value.
    var selected by remember {
        mutableStateOf(SearchSessionProvider.getThemeMode(context))
    }

    // Every tap saves the mode right away, before Apply. Only the dialog's cancel path can undo
    // it.
    val onSelectedChange = { themeMode: ThemeMode ->
        selected = themeMode
        SearchSessionProvider.saveThemeMode(themeMode)
    }

    InternalRadioGroup(
        content = ThemeMode.values(),
        selected = selected,
        onSelectedChange = onSelectedChange
    )
}

@Composable
fun LanguageRadioGroup() {
    val context = LocalContext.current
    var selected by remember { mutableStateOf(LocaleHolder.getLanguage(context)) }

    val onSelectedChange = { language: AppLanguage ->
        selected = language
        LocaleHolder.saveLanguage(language.ordinal)
    }

    InternalRadioGroup(
        content = AppLanguage.values(),
        selected = selected,
        onSelectedChange = onSelectedChange
    )
}

@Composable
fun LanguageSelectorDialog(
    showDialog: Boolean,
    dismiss: () -> Unit,
    applyLanguageChange: (Context) -> Unit
) {
    val ctx = LocalContext.current
    // Keyed on showDialog, so the snapshot is taken again whenever the dialog opens or closes.
    // Example: German is stored, the user taps French (which is saved at once), then cancels, and
    // German is saved back.
    val storedLanguage = remember(showDialog) { LocaleHolder.getLanguage(ctx) }
    // Apply closes the dialog first. It then applies the locale, sends the confirm-language
    // interaction event, and finally hands the context to applyLanguageChange.
    HgAlertDialog(
        showDialog = showDialog,
        onDismiss = {
            LocaleHolder.saveLanguage(storedLanguage.ordinal)
            dismiss()
        },
        apply = {
            // apply changes
            dismiss()

            LocaleHolder.applyLocale(ctx)
            AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.INTERACTION) {
                setPageType(AnalyticsEvent.PageType.MORE)
                setInteractionContainer(AnalyticsEvent.InteractionContainer.fromContext(ctx))
                setInteractionGoal(AnalyticsEvent.InteractionGoal.CONFIRM_LANGUAGE)
                setInteractionElement(AnalyticsEvent.InteractionElement.TAP_BUTTON)
            }

            applyLanguageChange(ctx)
        }
    ) {
        LanguageRadioGroup()
    }
}

@Composable
fun ThemeSelectorDialog(showDialog: Boolean, dismiss: () -> Unit,  updateThemeText: (Context) -> Unit) {
    val ctx = LocalContext.current
    // Snapshot of the theme mode, taken the same way as in LanguageSelectorDialog, which onDismiss
    // writes back if the user cancels.
    val storedThemeMode = remember(showDialog) { SearchSessionProvider.getThemeMode(ctx) }
    HgAlertDialog(
        showDialog = showDialog,
        onDismiss = {
            SearchSessionProvider.saveThemeMode(storedThemeMode)
            dismiss()
        },
        apply = {
            dismiss()

            val handler = Handler(Looper.getMainLooper())
            handler.post {
                SearchSessionProvider.applyTheme(ctx)
                updateThemeText(ctx)
            }

        }
    ) {
        ThemeRadioGroup()
    }
}

@Composable
fun HgAlertDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    apply: () -> Unit,
    content: @Composable () -> Unit
) {
    // When showDialog is false nothing is emitted. The content leaves composition and its
    // remembered selection state is discarded.
    if (showDialog) {
        // Tapping outside the dialog or pressing back calls the same onDismiss as Cancel, so the
        // stored value is restored in those cases too.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.primary),
                    onClick = { apply() },
                    content = { Text(stringResource(id = R.string.search_apply)) }
                )
            },
            dismissButton = {
                Button(
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.primary),
                    onClick = { onDismiss() },
                    content = { Text(stringResource(id = R.string.more_cancel)) }
                )
            },
            title = {
                Text(text = stringResource(id = R.string.more_language))
            },
            text = {
                content()
            }
        )
    }
}

@Composable
fun <T> InternalRadioGroup(
    content: Array<T>,
    selected: T,
    onSelectedChange: (T) -> Unit
) where T : RadioOption {
    Column {
        // Each option gets one 48dp row. A row counts as selected when it equals selected.
        content.forEach { mode ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .selectable(
                        selected = (mode == selected),
                        onClick = { onSelectedChange(mode) }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = (mode == selected),
                    onClick = { onSelectedChange(mode) }
                )
                // The label comes from the option's stringId resource, padded 16dp from the radio
                // button.
                Text(
                    text = stringResource(id = mode.stringId),
                    style = MaterialTheme.typography.body1.merge(),
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}
