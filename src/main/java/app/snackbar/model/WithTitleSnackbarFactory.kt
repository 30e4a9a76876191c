package app.snackbar.model

import ch.quaravik.mobile.R

/**
 * WithTitleSnackbar by parameter name: without an action label it lasts 1 (short), with one 3;
 * colours default to the snackbar theme pair.
 */
fun WithTitleSnackbar(
    message: String,
    title: String,
    actionLabel: String? = null,
    withDismissAction: Boolean = false,
    duration: Int = if (actionLabel == null) 1 else 3,
    icon: Int? = null,
    iconColor: Int = R.color.snackbarContent,
    textColor: Int = R.color.snackbarContent,
    containerColor: Int = R.color.snackbarBackground,
): WithTitleSnackbar = WithTitleSnackbar(message, title, actionLabel, withDismissAction, duration, icon, iconColor, textColor, containerColor, 0)
