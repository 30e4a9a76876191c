/*
 * Bundles an empty-state nudge's icon with the string resource ids for its title, message and
 * button label, and draws that icon in Compose. The icon is untyped, so CreateIcon decides how to
 * draw it at runtime.
 */
package ch.quaravik.mobile.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class EmptyNudgeContent(
    val icon: Any,
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val buttonLabel: Int,
) {

    @Composable
    fun CreateIcon() {
        // An Int is used as a drawable id and an ImageVector is drawn as is, both at 48dp; any
        // other value gives an empty Spacer.
        when (icon) {
            is Int -> Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            is ImageVector -> Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            else -> Spacer(modifier = Modifier)
        }
    }
}
