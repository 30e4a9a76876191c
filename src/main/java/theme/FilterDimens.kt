package theme

import androidx.compose.ui.unit.Dp
import app.theme.SmgDimens

/** Spacings of the filter screen's location field and its chips, on the design system's dimensions. */
val chipsTopPadding: Dp get() = Dp(SmgDimens.getDimen8())
val chipEndPadding: Dp get() = Dp(SmgDimens.getDimen8())
val locationFilterBottomSpacing: Dp get() = Dp(SmgDimens.getDimen16())
