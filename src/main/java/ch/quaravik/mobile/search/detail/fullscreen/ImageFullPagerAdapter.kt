/*
 * Supplies one page per Attachment for the full-screen pager. Each page is inflated from a layout,
 * has its image loaded by URL and shows an optional title and description. instantiateItem adds
 * the page view to the container and returns that same view as the page key. isViewFromObject
 * matches that key by equality, and destroyItem removes it again. Within a page, tapping the info
 * area or the description area swaps which of the two is visible.
 */
package ch.quaravik.mobile.search.detail.fullscreen

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import ch.quaravik.mobile.R
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImageIntoView
import ch.quaravik.mobile.media.loadResponsiveImage
import ch.quaravik.mobile.models.Attachment
import com.github.chrisbanes.photoview.PhotoView
import config.CloudinaryConfig

class ImageFullPagerAdapter(
    context: Context,
    private val images: List<Attachment>
) : PagerAdapter() {

    private val screenWidth: Int
    private val screenHeight: Int

    /**
     * The context must be a FullImageScreenActivity, or the cast throws ClassCastException. The
     * display size is read once here, so later rotation does not change these values.
     */
    init {
        val metrics = DisplayMetrics()
        (context as FullImageScreenActivity).windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    override fun getCount(): Int {
        return images.size
    }

    private fun showInfo(infoLayout: View, textLayout: View, view: View) {
        infoLayout.visibility = View.VISIBLE
        textLayout.visibility = View.GONE
    }

    private fun showDescription(infoLayout: View, textLayout: View, view: View) {
        infoLayout.visibility = View.GONE
        textLayout.visibility = View.VISIBLE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // position must lie in 0 until getCount(), or the list lookup throws.
        val image = images[position]

        // attachToRoot is false because the view is added by hand below and must itself be
        // returned as the page key.
        val itemView =
            LayoutInflater.from(container.context).inflate(
                R.layout.detail_item_image_carousel,
                container,
                false
            )

        // A null url leaves the image view untouched, while an empty one gets the placeholder in
        // setImageIntoView.
        image.url?.let { url ->
            setImageIntoView(
                url,
                itemView.findViewById(R.id.detailImageFull)
            )
        }

        val imageFullInfoTextLayout = itemView.findViewById<View>(R.id.detailImageFullDescription)
        val imageFullInfoLayout = itemView.findViewById<View>(R.id.detailImageFullInfo)
        // Tapping the description shows the info area and hides the description; tapping the info
        // area does the reverse.
        imageFullInfoTextLayout.setOnClickListener { view ->
            showInfo(imageFullInfoLayout, imageFullInfoTextLayout, view)
        }
        imageFullInfoLayout.setOnClickListener { view ->
            showDescription(imageFullInfoLayout, imageFullInfoTextLayout, view)
        }
        // The info area is hidden only when both title and description are null; an empty string
        // still counts as present.
        imageFullInfoLayout.visibility = if (image.description == null && image.title == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        itemView.findViewById<TextView>(R.id.detailImageFullDescriptionText).text =
            image.description
        itemView.findViewById<TextView>(R.id.detailImageFullDescriptionTitle).text = image.title

        container.addView(itemView)

        return itemView
    }

    private fun setImageIntoView(url: String, imageView: PhotoView) {
        if (url.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_no_image_placeholder)
        } else {
            // loadResponsiveImage gets the URL and the view. The value it passes to the callback
            // is what is finally loaded, with progress options.
            loadResponsiveImage(CloudinaryConfig, ResponsiveUrl.Preset.FIT, url, imageView) {
                imageView.loadImageIntoView(
                    it,
                    ImageOptions.createWithProgress(15f, 86f, R.color.design_white)
                )
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, itemToDestroy: Any) {
        // The cast holds because instantiateItem returned the page View itself.
        container.removeView(itemToDestroy as View)
    }

    override fun isViewFromObject(view: View, objectToCheck: Any): Boolean {
        return view == objectToCheck
    }
}
