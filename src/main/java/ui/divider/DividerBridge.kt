@file:JvmName("DividerBridge")

package ui.divider

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3's Divider for Java (SmgDividerKt): thickness in dp, color as a packed Color value. */
@Suppress("DEPRECATION")
@Composable
fun divider(modifier: Modifier, thickness: Float, color: Long) = Divider(modifier, thickness.dp, Color(color.toULong()))
