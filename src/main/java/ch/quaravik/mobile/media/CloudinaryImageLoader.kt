/*
 * Builds responsive image URLs and loads images into an ImageView. generateResponsiveUrl hands its
 * finished URL to a callback instead of returning it. loadImageIntoView takes one of two branches.
 * For a URL ending in no_image.png it tints and shows a local placeholder. For any other URL it
 * undoes what that branch changed and starts a remote load, whose listener calls failureCallback
 * or successCallback. The weak map of saved scale types is the only state shared between the
 * branches, and glideIdlingResource goes into each remote load's IdlingTarget.
 */
package ch.quaravik.mobile.media

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.test.espresso.idling.CountingIdlingResource
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import imaging.CloudinaryConfig
import imaging.IdlingTarget
import imaging.ImageLoader
import imaging.ProgressDrawableBuilder
import logging.ErrorLogger
import resources.HgResources
import uf.c_2
import uf.d_2
import vf.g_2
import vf.p_2
import java.util.WeakHashMap

/**
 * The second argument turns on CountingIdlingResource's debug logging of counter changes.
 */
val glideIdlingResource = CountingIdlingResource("glide-requests", true)

// Scale type each view had before it first showed the placeholder, restored for a real image.
private val scaleTypesBeforePlaceholder = WeakHashMap<ImageView, ImageView.ScaleType>()

fun CloudinaryConfig.generateResponsiveUrl(
    preset: ResponsiveUrl.Preset,
    url: String,
    imageView: ImageView,
    urlReady: (String) -> Unit
) {
    // The generated size stays between 400 and 4000, and the URL is requested as webp with
    // automatic quality. urlReady runs inside the generate callback, so it may run after this
    // function returns.
    responsiveUrl(preset)
        .maxDimension(4000)
        .minDimension(400)
        .generate(url, imageView) { responsiveUrl ->
            urlReady(responsiveUrl.format("webp").quality("auto").build())
        }
}

fun ImageView.loadImageIntoView(
    url: String,
    imageOptions: ImageOptions = ImageOptions(requestOptions = d_2()),
    failureCallback: () -> Unit = {},
    successCallback: () -> Unit = {}
) {
    val requestOptions = d_2().g(imageOptions.requestOptions) as d_2
    // A progress drawable is built and started only when progress values are given, and is then
    // passed to requestOptions.
    imageOptions.progressDrawableValues?.let { progressDrawableValues ->
        val progressDrawable = ProgressDrawableBuilder(
            context,
            progressDrawableValues.strokeWidth,
            progressDrawableValues.centerRadius,
            progressDrawableValues.color
        )
        progressDrawable.start()
        requestOptions.C0(progressDrawable.drawable())
    }

    // This URL suffix never reaches the network; the local placeholder is shown with a grey SRC_IN
    // tint and drawn CENTER_INSIDE.
    if (url.endsWith("no_image.png")) {
        setColorFilter(
            ContextCompat.getColor(context, HgResources.color.grey4),
            PorterDuff.Mode.SRC_IN
        )
        setImageResource(HgResources.drawable.ic_no_image_placeholder)
        // getOrPut keeps only the first saved scale type. A FIT_XY view that shows the placeholder
        // twice still has FIT_XY saved rather than CENTER_INSIDE.
        scaleTypesBeforePlaceholder.getOrPut(this) { scaleType }
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    } else {
        // The same view may have shown the placeholder before, so the tint is cleared and any
        // saved scale type is restored. If nothing was saved, remove returns null and the current
        // scale type stays.
        setColorFilter(null)
        scaleTypesBeforePlaceholder.remove(this)?.let { scaleType = it }
        ErrorLogger.log(url)
        ImageLoader.with(context)
            .q(url)
            .t1(object : c_2<Drawable> {
                override fun a(
                    e: GlideException?,
                    model: Any,
                    target: p_2<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    failureCallback()
                    return false
                }

                override fun e(
                    resource: Drawable,
                    model: Any,
                    target: p_2<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    successCallback()
                    return false
                }
            }).g(requestOptions)
            .n1(IdlingTarget(g_2(this), glideIdlingResource))
    }
}
