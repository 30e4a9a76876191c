@file:JvmName("ClickableModifiers")

package group.swissmarketplace.ui.utils

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Shrinker-renamed Modifier.clickable with its defaults (enabled, no label, no role) for Java callers. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
