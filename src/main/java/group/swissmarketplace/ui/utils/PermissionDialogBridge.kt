@file:JvmName("PermissionDialogBridge")

package group.swissmarketplace.ui.utils

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The material3 calls of the permission rationale dialog (PermissionsRequestKt.java) whose JVM names
 * are mangled, for Java; every other parameter keeps its default.
 */

/** material3 Text(text). */
@Composable
fun text(text: String) = Text(text)

/** material3 AlertDialog with a confirm and a dismiss button, a title and a text. */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: @Composable () -> Unit, icon: (@Composable () -> Unit)?, title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) = AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text)
