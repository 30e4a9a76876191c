package group.swissmarketplace.ui.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ch.quaravik.mobile.R

/** The button labels of the permission rationale dialog (PermissionsRequestKt.java). */
object PermissionsRequestSingletons {
    /** The confirm button's label: it opens the settings. */
    @JvmField
    val settingsButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.General_settings)) }

    /** The dismiss button's label. */
    @JvmField
    val dismissButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.General_cancel)) }
}
