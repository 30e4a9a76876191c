/*
 * A ViewPager adapter that builds one ImageView page for each attachment. A page loads its
 * responsive image when the attachment has a url, and shows a placeholder when it has none. Image
 * loads are reported by page position through onImageLoaded, and clicks are reported with the
 * clicked view through onImageClicked. setImages replaces the list but does not call
 * notifyDataSetChanged.
 */
package ch.quaravik.mobile.search.search.list.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import ch.quaravik.mobile.R
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImageIntoView
import ch.quaravik.mobile.media.loadResponsiveImage
import ch.quaravik.mobile.models.Attachment
import imaging.CloudinaryConfig

class ImageResultListPagerAdapter(
    private val context: Context,
) : PagerAdapter() {

    /**
     * The list starts empty, so getCount is 0 until setImages runs. After that it holds at least
     * one entry.
     */
    private var images: List<Attachment> = emptyList()
    /**
     * This fires only from the url branch once the image has loaded. Placeholder pages never
     * trigger it.
     */
    var onImageLoaded: (position: Int) -> Unit = {}
    var onImageClicked: (view: View) -> Unit = {}

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageUrlInfo = images[position].url
        val itemView = ImageView(context).apply {
            id = R.id.resultListViewPagerImageView
            // The view is added to the container before loading starts. It is also returned as the
            // page key, which isViewFromObject compares by equality.
            container.addView(this, 0)

            if (imageUrlInfo == null) {
                configurePlaceholder(this)
            } else {
                CloudinaryConfig.loadResponsiveImage(ResponsiveUrl.Preset.AUTO_FILL, imageUrlInfo, this) { responsiveUrl ->
                    loadImageIntoView(responsiveUrl, ImageOptions.createWithProgress(15f, 80f, R.color.design_white, true)) {
                        onImageLoaded(position)
                    }
                }
            }
            setOnClickListener(this@ImageResultListPagerAdapter::handleItemClick)
        }

        return itemView
    }

    private fun configurePlaceholder(imageView: ImageView) {
        imageView.apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.drawable.ic_no_image_placeholder)
        }
    }

    private fun handleItemClick(view: View) {
        onImageClicked(view)
    }

    override fun destroyItem(container: ViewGroup, position: Int, otherObject: Any) {
        container.removeView(otherObject as View)
    }

    override fun isViewFromObject(view: View, otherObject: Any): Boolean =
        view == otherObject

    override fun getCount(): Int =
        images.size

    /**
     * Returning POSITION_NONE makes the ViewPager destroy and recreate every page on each data-set
     * change, so a replaced list is always redrawn.
     */
    override fun getItemPosition(otherObject: Any): Int =
        PagerAdapter.POSITION_NONE

    fun setImages(imageUrls: List<Attachment>?) {
        // A null or empty input becomes a single default Attachment, so the pager shows one page
        // instead of none.
        this.images = if (imageUrls.isNullOrEmpty()) listOf(Attachment()) else imageUrls
    }
}
