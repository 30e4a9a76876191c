/*
 * Holds what loadImageIntoView needs: optional settings for a progress drawable and a d_2 options
 * object. Both factory functions start from a new d_2 with the no-image drawable passed to A. Each
 * then maps CachingStrategy onto a c_2 constant. They differ only in whether
 * ProgressDrawableValues are attached.
 */
package ch.quaravik.mobile.media

import android.graphics.Color
import df.c_2
import resources.HgResources
import uf.d_2

class ImageOptions(
    val progressDrawableValues: ProgressDrawableValues? = null,
    val requestOptions: d_2
) {
    /**
     * In both factories, ALL maps to c_2.a and AUTOMATIC maps to c_2.e.
     */
    enum class CachingStrategy {
        ALL, AUTOMATIC
    }

    /**
     * These values are passed to ProgressDrawableBuilder, with color defaulting to white.
     */
    class ProgressDrawableValues(val strokeWidth: Float, val centerRadius: Float, val color: Int = Color.WHITE)

    companion object {
        fun createWithProgress(
            strokeWidth: Float,
            centerRadius: Float,
            color: Int = Color.WHITE,
            centerCropImage: Boolean = false,
            cacheStrategy: CachingStrategy = CachingStrategy.ALL
        ): ImageOptions {
            val options = d_2().A(HgResources.drawable.ic_no_image_placeholder) as d_2
            val strategy: c_2 =
                when (cacheStrategy) {
                    CachingStrategy.ALL -> c_2.a
                    CachingStrategy.AUTOMATIC -> c_2.e
                }

            if (centerCropImage)
                options.i().u(strategy)
            return ImageOptions(ProgressDrawableValues(strokeWidth, centerRadius, color), options)
        }

        /**
         * Progress values are null here, so loadImageIntoView builds no progress drawable. Neither
         * flag has a default, so every caller must choose both.
         */
        fun createWithoutProgress(
            centerCropImage: Boolean,
            cacheStrategy: CachingStrategy
        ): ImageOptions {

            val options = d_2().A(HgResources.drawable.ic_no_image_placeholder) as d_2
            val strategy: c_2 =
                when (cacheStrategy) {
                    CachingStrategy.ALL -> c_2.a
                    CachingStrategy.AUTOMATIC -> c_2.e
                }
            if (centerCropImage)
                options.i().u(strategy)
            return ImageOptions(null, options)
        }

    }
}
