@file:JvmName("CardColorsBridge")

package sdk.util

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3's card colors with the given container color (a packed Color), for Java callers: the overload's name is mangled. */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
