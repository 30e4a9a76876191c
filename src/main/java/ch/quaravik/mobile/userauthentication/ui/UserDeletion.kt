/*
 * Declares an internal composable for user deletion whose deletion callback defaults to a no-op.
 */
package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.runtime.Composable

@Composable
internal fun DeleteUser(deleteUser: () -> Unit = {}) {
}
