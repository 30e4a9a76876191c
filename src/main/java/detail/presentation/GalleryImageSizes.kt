@file:JvmName("GalleryImageSizes")

package detail.presentation

import coil.compose.AsyncImagePainter

/** The loaded gallery image's intrinsic size, packed as the zoom state keeps it (TimestampUpdater). */
fun intrinsicSize(state: AsyncImagePainter.State.Success): Long = h2.f_2.pack(state.painter.intrinsicSize)
