/*
 * Holds the more section's dialog content as composable lambdas stored in one object, each created
 * once when the object is initialized. Two are RowScope lambdas for button labels (OK, and an
 * upper-cased cancel). The others supply a language title and host LanguageOptions and
 * MoreDialogContent.
 */
package ch.quaravik.mobile.search.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ch.quaravik.mobile.R
import localization.LocaleHolder

/**
 * Shared composable lambdas used by the dialogs of the more section.
 */
internal object ComposableSingletonsMoreDialogsKt {
    var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_ok))
    }

    /**
     * The cancel label is upper-cased with LocaleHolder.currentLocale(), not the device default,
     * so the case mapping follows that locale.
     */
    var `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_cancel).toUpperCase(LocaleHolder.currentLocale()))
    }

    var `lambda-3`: @Composable () -> Unit = {
        Text(stringResource(R.string.more_language_choose), style = MaterialTheme.typography.i())
    }

    var `lambda-4`: @Composable () -> Unit = {
        LanguageOptions()
    }

    var `lambda-5`: @Composable () -> Unit = {
        MoreDialogContent()
    }
}
