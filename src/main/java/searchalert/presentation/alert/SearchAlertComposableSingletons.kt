/*
 * Holds the search alert screen's slot contents as top-level composable lambdas, each created
 * once, so callers pass the same instance on every recomposition. The snackbar lambda picks its
 * layout from the type of the snackbar's visuals. The others draw fixed spacing or a fixed string
 * resource through the aliased text and dimension helpers.
 */
package searchalert.presentation.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import searchalert.presentation.alert.AlertSnackbarView as SnackbarView
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import searchalert.presentation.alert.AlertTexts as TextComposables
import searchalert.presentation.alert.AlertDimens as SmgDimens
import ch.quaravik.mobile.R

/**
 * Draws nothing, for slots that need a composable but have no content here.
 */
val placeholderLambda: @Composable () -> Unit = {}

/**
 * Visuals that are neither of the two snackbar types fall to the empty else branch and render
 * nothing.
 */
val snackbarLambda: @Composable (data: SnackbarData) -> Unit = { data ->
  val snackbarMessage = data.visuals

  // we use two different snackbar types. One has a title, an action label and a fixed warning icon,
  // the other displays the leading icon that it carries itself
  when (snackbarMessage) {
    is WithTitleSnackbar ->
      SnackbarView.Snackbar(
        leadingIconRes = R.drawable.icon_warning_circle,
        title = snackbarMessage.title,
        message = data.visuals.message,
        actionLabel = snackbarMessage.actionLabel,
        action = { data.performAction() },
        dismissAction = { data.dismiss() }
      )

    is WithLeadingIconSnackbar ->
      SnackbarView.SnackbarMessage(
        message = data.visuals.message,
        leadingIconRes = snackbarMessage.leadingIconRes
      )

    else -> {}
  }
}

val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
  Spacer(modifier = Modifier.height(SmgDimens.dimen16))
}

/**
 * Only the label; the click handling belongs to the button that hosts this row content.
 */
val deleteButtonLambda: @Composable RowScope.() -> Unit = {
  TextComposables.StyledLabel(
    text = stringResource(R.string.General_delete)
  )
}

val cancelButtonLambda: @Composable RowScope.() -> Unit = {
  TextComposables.StyledLabel(
    text = stringResource(R.string.General_cancel)
  )
}

val deleteDialogTitleLambda: @Composable () -> Unit = {
  TextComposables.StyledBody(
    text = stringResource(R.string.SearchAlert_Delete_Dialogue_title)
  )
}

val deleteDialogTextLambda: @Composable () -> Unit = {
  TextComposables.StyledLabel(
    text = stringResource(R.string.SearchAlert_Delete_Dialogue_text)
  )
}
