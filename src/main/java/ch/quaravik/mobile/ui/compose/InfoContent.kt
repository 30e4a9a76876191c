/*
 * Carries what an info card or line shows: warning flag, string resource ids, optional link
 * action.
 */
package ch.quaravik.mobile.ui.compose

import androidx.annotation.StringRes

class InfoContent(
    val warning: Boolean,
    @StringRes
    val title: Int,
    @StringRes
    val message: Int?,
    @StringRes
    val clickableText: Int? = null,
    val clickAction: () -> Unit = {}
)
