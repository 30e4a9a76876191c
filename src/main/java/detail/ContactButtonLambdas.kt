package detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import ch.quaravik.mobile.R

/** The contact bar's button icons: the phone for Call, the envelope for Email. */
object ContactButtonLambdas {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val callIcon = PhoneIconHolder.phoneIcon as Function2<Composer, Int, Unit>

    @JvmField
    val messageIcon: @Composable () -> Unit = { Icon(painter = painterResource(id = R.drawable.ic_mail), contentDescription = "") }
}
