package detail.presentation

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.browser.CustomTabsUrlOpener
import app.snackbar.model.WithTitleSnackbar
import ch.quaravik.mobile.R
import kotlinx.coroutines.CoroutineScope
import listing.detail.items.DetailState
import timber.log.Timber

/** The detail screen's top bar: back arrow and the given actions. */
object DetailTopAppBar {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Primary(onNavigationClick: () -> Unit, actions: @Composable RowScope.() -> Unit) {
        androidx.compose.material3.TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = null)
                }
            },
            actions = actions,
        )
    }
}

/** One snackbar of the detail screen's host, as SnackbarContent draws it for the state. */
@Composable
fun DetailSnackbar(snackbarData: SnackbarData, state: DetailState?) {
    SnackbarContent(state ?: DetailState())(snackbarData)
}

/** Asks the user to sign in: the action runs [onLogin], any other end [onDismiss]. */
suspend fun showLoginRequiredSnackbar(activity: Activity, snackbarHostState: SnackbarHostState, onDismiss: () -> Unit, onLogin: () -> Unit) {
    val result = snackbarHostState.showSnackbar(
        WithTitleSnackbar(
            message = activity.getString(R.string.Snackbar_loginRequired_text),
            title = activity.getString(R.string.Snackbar_loginRequired_title),
            actionLabel = activity.getString(R.string.Snackbar_loginRequired_loginButton),
        )
    )
    if (result == SnackbarResult.ActionPerformed) onLogin() else onDismiss()
}

/** Opens [url] in a Custom Tab; a failure is logged. */
fun Context.openUrl(url: String) {
    CustomTabsUrlOpener().open(this as Activity, url) { Timber.e(it) }
}

/** The contact sheet's options: a phone number's row (ContactClickLambda) dials it, and the sheet closes. */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyListScope.contactOptionItems(state: DetailState, viewModel: DetailViewModel, navigator: DetailNavigator, scope: CoroutineScope, sheetState: SheetState) {
    items(state.contactPhones) { phone ->
        TextButton(onClick = { ContactClickLambda(viewModel, navigator, phone, scope, sheetState).invoke() }) {
            Text(text = phone.label ?: phone.number)
        }
    }
}

/** Opens the share chooser ShareListingAction builds for [sharingInfo]; the screen has told the view model already. */
fun shareListing(activity: Activity, sharingInfo: listing.detail.items.DetailPropertySharingInfo?) {
    val state = DetailState.`copy$default`(DetailState(), false, false, false, null, null, null, null, null, null, sharingInfo, null, null, false, 7679)
    ShareListingAction(state, {}, activity).invoke()
}
