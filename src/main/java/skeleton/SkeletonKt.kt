@file:JvmName("SkeletonKt")

package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import ch.quaravik.mobile.R

/** A loading placeholder: a box of the given modifier filled with the skeleton colour. */
@Composable
fun SkeletonBox(modifier: Modifier) = Box(modifier.background(colorResource(R.color.skeleton_color)))
