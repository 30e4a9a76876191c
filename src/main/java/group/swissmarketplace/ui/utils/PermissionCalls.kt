package group.swissmarketplace.ui.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/*
 * Kotlin forms, by parameter name, of the permission request composables (PermissionsRequestKt.java);
 * the settings action is the default one (open the app's settings).
 */

/** Asks for [permission], with a rationale dialog when the user refused it before. */
@Composable
fun getPermission(
    permission: String, permissionRequestTitle: String, permissionRequestMessage: String, activity: Activity,
    onSuccess: () -> Unit, onDismiss: () -> Unit,
) = PermissionsRequestKt.GetPermission(
    permission, permissionRequestTitle, permissionRequestMessage, activity, null, onSuccess, onDismiss, currentComposer, 0, 0x10,
)

/** The dialog that explains why the permission is needed and leads to the settings. */
@Composable
fun showPermissionRationale(
    permissionRequestTitle: String, permissionRequestMessage: String, activity: Activity, onDismiss: () -> Unit,
) = PermissionsRequestKt.showPermissionRationale(
    permissionRequestTitle, permissionRequestMessage, activity, null, onDismiss, currentComposer, 0, 8,
)
