/*
 * Supplies a ViewPager with one page per listing attachment. Each page inflates a portrait or
 * landscape layout and either loads the attachment's image or, when it has no URL, shows a
 * placeholder with the no-image text. setAttachments fills the pages and setListingInfo stores the
 * listing id and offer type. A tap on a loaded page packs those with all attachments into an
 * intent handed to showImageFullScreen. Load callbacks for pages 0 and 1 feed shared flags that
 * trigger onImageLoaded only once.
 */
package ch.quaravik.mobile.search.detail.lists

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter

import ch.quaravik.mobile.R
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImageIntoView
import ch.quaravik.mobile.media.loadResponsiveImage
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.search.detail.fullscreen.FullImageScreenActivity

import ra.CloudinaryConfig

/**
 * Pager Adapter for showing listing images
 */
class ImagePreviewPagerAdapter(
    private val orientation: Int,
    private val onImageLoaded: () -> Unit,
    private val showImageFullScreen: (intent: Intent) -> Unit
) : PagerAdapter() {

    /**
     * Picked once from the constructor's orientation, so every page of one adapter uses the same
     * layout.
     */
    private val layoutRes =
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) R.layout.detail_item_image_preview_landscape
        else R.layout.detail_item_image_preview

    private var attachments = listOf<Attachment>()

    /**
     * Both stay null until setListingInfo runs; onImageClicked puts them into the intent as they
     * are, null included.
     */
    private var listingId: String? = null
    private var offerType: OfferType? = null

    fun setAttachments(listToSet: List<Attachment>?) {
        attachments = when {
            // A null or empty list becomes one default Attachment, so the pager shows one page
            // instead of none, and that page's view depends on the default attachment's url.
            listToSet.isNullOrEmpty() -> listOf(Attachment())
            else -> listToSet
        }
        notifyDataSetChanged()
    }

    fun setListingInfo(listingId: String, offerType: OfferType) {
        this.listingId = listingId
        this.offerType = offerType
    }

    override fun getCount(): Int = attachments.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)

        val layout = inflater.inflate(layoutRes, container, false)

        // Outside this range the layout is still added and returned as inflated, so the pager
        // always receives a page view.
        if (count > 0 && position < count) {
            val imageUrl = attachments[position].url
            val imagePreviewView = layout.findViewById<AppCompatImageView>(R.id.imagePreviewView)
            val noImageTextView = layout.findViewById<AppCompatTextView>(R.id.noImageTextView)

            when (imageUrl) {
                null -> {
                    showPlaceholder(imagePreviewView)
                    noImageTextView.visibility = View.VISIBLE
                }
                else -> {
                    noImageTextView.visibility = View.GONE
                    setImageIntoView(imageUrl, position, imagePreviewView)
                    imagePreviewView.setOnClickListener {
                        onImageClicked(it.context, holderClickPosition = position)
                    }
                }
            }
        }

        container.addView(layout)
        return layout
    }

    /**
     * These flags are shared by all load callbacks and never reset, not even by setAttachments, so
     * onImageLoaded fires at most once per adapter.
     */
    private var firstImageReady = false
    private var secondImageReady = false
    private var imagesReadyNotified = false

    /**
     * Example: page 1 finishes first and only sets secondImageReady. Page 0 then finishes, both
     * flags are true, and onImageLoaded runs. From then on imagesReadyNotified blocks any call
     * from later reloads of either page.
     */
    private fun markImageReady(position: Int) {
        if (position == 0) {
            firstImageReady = true
        }
        if (position == 1) {
            secondImageReady = true
        }
        // onImageLoaded is called once, when both of the first two images are ready.
        if (!imagesReadyNotified && firstImageReady && secondImageReady) {
            imagesReadyNotified = true
            onImageLoaded()
        }
    }

    private fun setImageIntoView(
        imageUrl: String,
        position: Int,
        imageView: AppCompatImageView,
    ) {
        // Loading takes two steps. loadResponsiveImage builds a URL for this view from the default
        // Cloudinary config and the AUTO_FILL preset. Its callback then loads that URL with a
        // progress indicator and reports the page position to markImageReady.
        loadResponsiveImage(
            config = CloudinaryConfig.default,
            preset = ResponsiveUrl.Preset.AUTO_FILL,
            imageUrl = imageUrl,
            imageView = imageView
        ) { url ->
            imageView.loadImageIntoView(
                url, options = ImageOptions.createWithProgress(
                    animationScale = 15f,
                    relativeWidth = 86f,
                    color = R.color.themeColor,
                    cachingStrategy = ImageOptions.CachingStrategy.AUTOMATIC,
                )
            ) {
                // the load callback fires once both of the first two images are ready
                markImageReady(position)
            }
        }
    }

    private fun onImageClicked(
        context: Context,
        holderClickPosition: Int,
    ) {
        // FullImageScreenActivity has to read these extras back under the same string keys: the
        // tapped position, every attachment as an array, the listing id and the offer type.
        val intent = Intent(context, FullImageScreenActivity::class.java).apply {
            putExtra("keyImagePosition", holderClickPosition)
            putExtra("keyImageList", attachments.toTypedArray())
            putExtra("keyListingId", listingId)
            putExtra("keyOfferType", offerType)
        }

        showImageFullScreen(intent)
    }

    private fun showPlaceholder(view: AppCompatImageView) {
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        view.setImageResource(R.drawable.ic_no_image_placeholder)
    }

    override fun getPageWidth(position: Int): Float {
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape each page takes 40 percent of the pager width, so neighbouring pages
            // show beside the current one.
            0.4f
        } else super.getPageWidth(position)
    }

    override fun isViewFromObject(view: View, objectToCheck: Any): Boolean =
        view == objectToCheck

    override fun destroyItem(container: ViewGroup, position: Int, objectToDestroy: Any) {
        // The cast holds because instantiateItem returns the inflated page view itself as the
        // page's key object.
        container.removeView(objectToDestroy as View)
    }
}
