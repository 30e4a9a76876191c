/*
 * Shows image attachments full screen in a swipeable pager, with a 1-based "n/total" counter and a
 * close button, and sends tracking events for page changes, closing and rotation. onCreate fills
 * imageList, listingId, offerType and imagePosition from the launching intent or from the saved
 * bundle. onSaveInstanceState writes the same keys back, plus the pager lock flag. imagePosition
 * is the last page seen and is shared by the page listener, the close handler and the rotation
 * handler. onPostCreate starts a chain of delayed Handler posts that ends in hideSystemUi.
 */
package ch.quaravik.mobile.search.detail.fullscreen

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import ch.quaravik.mobile.R
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.search.detail.tracking.DetailPageTracking
import databinding.FullImageScreenBinding
import mapper.OfferTypeMapper

class FullImageScreenActivity : BaseActivity() {

    private lateinit var binding: FullImageScreenBinding

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity.
     */
    private val handler = Handler()

    private var listingId: String? = null
    private var offerType: OfferType? = null
    /**
     * This is the 0-based index of the last page handled. It starts at the index passed in, and
     * onPageSelected compares against it to tell forward from backward swipes.
     */
    private var imagePosition: Int = 0

    /**
     * The runnables are kept in fields so the very same instances can later be passed to
     * removeCallbacks.
     */
    private val hideSystemUiRunnable = Runnable {
        hideSystemUi()
    }

    private val showActionBarRunnable = Runnable {
        showActionBar()
    }

    private val autoHideRunnable = Runnable {
        runHideControls()
    }

    /**
     * Removing the pending callback first means repeated calls restart the delay instead of
     * queueing several hides.
     */
    private fun scheduleAutoHide(delayMillis: Int) {
        handler.removeCallbacks(autoHideRunnable)
        handler.postDelayed(autoHideRunnable, delayMillis.toLong())
    }

    /**
     * Filled once in onCreate and handed to the pager adapter. The counter and all tracking calls
     * use its size as the total.
     */
    private val imageList = mutableListOf<Attachment>()

    /**
     * Cancels a pending showActionBarRunnable, then posts hideSystemUiRunnable, so the system bars
     * are hidden UI_HIDE_DELAY_MILLIS (300 ms) after this call rather than at once.
     */
    private fun hideControls() {
        supportActionBar?.B()
        handler.removeCallbacks(showActionBarRunnable)
        handler.postDelayed(hideSystemUiRunnable, UI_HIDE_DELAY_MILLIS.toLong())
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUi() {
        // With IMMERSIVE and HIDE_NAVIGATION, the navigation bar stays hidden until the user
        // swipes from a screen edge. The LAYOUT flags lay content out as if the bars were hidden,
        // so it does not jump when they toggle.
        binding.pager.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun runHideControls() {
        if (AUTO_HIDE_ENABLED) {
            hideControls()
        }
    }

    private fun showActionBar() {
        supportActionBar?.B0()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FullImageScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            X(true)
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.theme_independent_dark)

        // A null bundle means a fresh start, so inputs come from the intent. Otherwise the state
        // written by onSaveInstanceState is used and the intent is not read.
        if (savedInstanceState == null) {
            intent?.let {
                // filterIsInstance drops any array element that is not an Attachment. A missing
                // extra yields null and leaves imageList empty.
                val images = it.getParcelableArrayExtra(KEY_IMAGE_LIST)?.filterIsInstance<Attachment>()
                images?.let { it1 -> imageList.addAll(it1) }
                listingId = intent.getStringExtra(KEY_LISTING_ID)
                offerType = intent.getSerializableExtra(KEY_OFFER_TYPE) as? OfferType
                // Defaults to page 0 when the caller passes no position.
                imagePosition = intent.getIntExtra(KEY_IMAGE_POSITION, 0)
            }
        } else {
            val images = savedInstanceState.getParcelableArrayList<Attachment>(KEY_IMAGE_LIST)
            // A missing list restores as empty rather than failing.
            imageList.addAll(images ?: arrayListOf())
            imagePosition = savedInstanceState.getInt(KEY_IMAGE_POSITION)
            listingId = savedInstanceState.getString(KEY_LISTING_ID)
            offerType = savedInstanceState.getSerializable(KEY_OFFER_TYPE) as? OfferType
            // The lock flag is only restored from saved state; a fresh start keeps the pager's
            // default of false.
            binding.pager.isLocked = savedInstanceState.getBoolean(KEY_IS_LOCKED, false)
        }

        binding.pager.adapter = ImageFullPagerAdapter(this, imageList)

        binding.pager.currentItem = imagePosition
        binding.pager.h()
        binding.pager.c(object : ViewPager.SimpleOnPageChangeListener() {
            // position is 0-based, while newPosition is the 1-based number shown and tracked. For
            // example, position 2 of 5 images shows 3 with total 5.
            override fun onPageSelected(position: Int) {
                val newPosition = position + 1
                binding.counterText.text = getString(
                    R.string.picture_count_slash,
                    newPosition,
                    imageList.size
                )
                // Only a real change is tracked. From imagePosition 1, reaching position 2 reports
                // "next" with 3, and reaching 0 reports "previous" with 1. imagePosition is then
                // updated so the next comparison starts from the new page.
                if (imagePosition != position) {
                    if (position > imagePosition) {
                        DetailPageTracking.trackOpenNextImageFullScreenGallery(
                            listingId,
                            offerType?.let { offerTypeIt -> OfferTypeMapper.map(offerTypeIt) },
                            newPosition,
                            imageList.size
                        )
                    } else {
                        DetailPageTracking.trackOpenPreviousImageFullScreenGallery(
                            listingId,
                            offerType?.let { offerTypeIt -> OfferTypeMapper.map(offerTypeIt) },
                            newPosition,
                            imageList.size
                        )
                    }
                    imagePosition = position
                }
            }
        })

        // Sets the counter for the starting page; with imagePosition 0 and 4 images the arguments
        // are 1 and 4.
        binding.counterText.text = getString(
            R.string.picture_count_slash,
            imagePosition + 1,
            imageList.size
        )

        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (AUTO_HIDE_ENABLED) {
            // The 100 ms here plus the 300 ms posted in hideControls means the system bars are
            // hidden about 400 ms after creation.
            scheduleAutoHide(100)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list is copied into an ArrayList because putParcelableArrayList takes that type.
        // Every key written here is read back in the else branch of onCreate.
        outState.putParcelableArrayList(KEY_IMAGE_LIST, ArrayList(imageList))
        outState.putBoolean(KEY_IS_LOCKED, binding.pager.isLocked)
        // imagePosition holds the last page the listener saw, so a restore reopens on that page.
        outState.putInt(KEY_IMAGE_POSITION, imagePosition)
        outState.putString(KEY_LISTING_ID, listingId)
        outState.putSerializable(KEY_OFFER_TYPE, offerType)
        super.onSaveInstanceState(outState)
    }

    private fun onCloseClicked(view: View) {
        // Reports the 1-based current page and the total before finishing; page index 0 of 3
        // reports 1 and 3.
        DetailPageTracking.trackCloseFullScreenGallery(
            listingId,
            offerType?.let { OfferTypeMapper.map(it) },
            imagePosition + 1,
            imageList.size
        )
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait are reported; any other orientation value sends no event.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DetailPageTracking.trackRotateToLandscapeFullScreenGallery(
                listingId,
                offerType?.let { OfferTypeMapper.map(it) },
                imagePosition + 1,
                imageList.size
            )
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            DetailPageTracking.trackRotateToPortraitFullScreenGallery(
                listingId,
                offerType?.let { OfferTypeMapper.map(it) },
                imagePosition + 1,
                imageList.size
            )
        }
    }

    companion object {
        /**
         * These public keys name both the intent extras a caller supplies and the saved-state
         * entries. KEY_IS_LOCKED is used only in saved state.
         */
        const val KEY_IMAGE_POSITION = "keyImagePosition"
        const val KEY_IMAGE_LIST = "keyImageList"
        const val KEY_LISTING_ID = "keyListingId"
        const val KEY_OFFER_TYPE = "keyOfferType"
        private const val KEY_IS_LOCKED = "keyIsLocked"

        private const val AUTO_HIDE_ENABLED = true
        private const val AUTO_HIDE_DELAY_MILLIS = 3000
        private const val UI_HIDE_DELAY_MILLIS = 300
    }
}
