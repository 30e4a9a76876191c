/*
 * A ViewPager adapter for a result item's image gallery that creates one full-size ImageView per
 * attachment. Each page starts loading its responsive image as soon as it is instantiated. A page
 * is hidden when the runIfNotNull call on its url returns false. Clicks go to a no-argument
 * callback, so the caller learns neither the view nor the position.
 */
package ch.quaravik.mobile.search.search.list.recyclerview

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

class ListItemGalleryAdapter(private val onImageClicked: () -> Unit): PagerAdapter() {

    private val images = ArrayList<Attachment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(container.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setOnClickListener(this::handleItemClick)
        // Pages are left out of the accessibility tree, so screen readers skip the individual
        // images.
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        container.addView(view, 0)
        // The negated boolean result of runIfNotNull decides visibility: false gives GONE, and
        // anything else gives VISIBLE.
        view.visibility = if (!images[position].url.runIfNotNull { url ->
                CloudinaryConfig.loadResponsiveImage(ResponsiveUrl.Preset.AUTO_FILL, url, view) { responsiveUrl ->
                    view.loadImageIntoView(responsiveUrl, ImageOptions.createWithProgress(15f, 80f, R.color.blue4, true))
                }
            }) View.GONE else View.VISIBLE
        return view
    }

    private fun handleItemClick(view: View) {
        onImageClicked()
    }

    override fun destroyItem(container: ViewGroup, position: Int, otherObject: Any) {
        container.removeView(otherObject as View)
    }

    override fun isViewFromObject(view: View, otherObject: Any): Boolean =
        view == otherObject

    override fun getCount(): Int =
        images.size

    /**
     * Returning POSITION_NONE means every page is rebuilt on each data-set change.
     */
    override fun getItemPosition(otherObject: Any): Int =
        PagerAdapter.POSITION_NONE

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * have no effect. notifyDataSetChanged must follow this call, or instantiateItem may index
     * positions that no longer exist.
     */
    fun setImages(images: List<Attachment>) {
        this.images.clear()
        this.images.addAll(images)
    }
}
