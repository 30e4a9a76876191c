package app.theme

import androidx.compose.ui.unit.Dp

/** The 16 dp spacing of [Dimens] as a plain value, for Kotlin callers. */
val dimen16: Dp get() = Dimens.dimen16.value
