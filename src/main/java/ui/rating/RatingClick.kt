@file:JvmName("RatingClick")

package ui.rating

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Modifier.combinedClickable(interactionSource, indication = null, role = Role.Button, onLongClick,
 * onClick) for RatingBar's Java code (Role is an inline class Java can't build).
 */
@OptIn(ExperimentalFoundationApi::class)
fun buttonCombinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
): Modifier = modifier.combinedClickable(
    interactionSource = interactionSource,
    indication = null,
    role = Role.Button,
    onLongClick = onLongClick,
    onClick = onClick,
)
