@file:JvmName("DividerBridge")

package sdk.util

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Material's HorizontalDivider with its default thickness and color. */
@Composable
fun divider(modifier: Modifier) = HorizontalDivider(modifier)
