@file:JvmName("z0_2")

package com.criteo.publisher

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** Shrinker-renamed VerticalAnchorable.linkTo(anchor, margin) with the default gone margin (bit 4 of defaults). */
fun j(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
    anchorable.linkTo(anchor, margin.dp)
