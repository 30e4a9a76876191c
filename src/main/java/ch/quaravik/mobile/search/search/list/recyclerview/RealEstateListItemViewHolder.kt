/*
 * Binds one real-estate search result row in a RecyclerView. bind fills the texts, visibilities
 * and favorite icon from a ResultItem, refills the image carousel and sets its height from the
 * holder's adapter position. createViewHolder inflates the layout and wires every button, plus
 * image taps, to a single callback. It also adds a page-change listener that records next or
 * previous gallery tracking events. That listener reads listingId, offerType, position and
 * isResettingCarousel, which bind and bindPictures update, and bindPictures raises the reset flag
 * so that its own page changes are not tracked.
 */
package ch.quaravik.mobile.search.search.list.recyclerview

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.quaravik.mobile.R
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.models.formatNumberOfRooms
import ch.quaravik.mobile.models.formatRentOrBuyPrice
import ch.quaravik.mobile.search.detail.utils.showListingType
import ch.quaravik.mobile.search.search.list.SearchResultCallback
import ch.quaravik.mobile.search.search.tracking.SearchResultTracking
import databinding.AlertsResultItemBinding
import helpers.ImageSizeClassifier
import helpers.OnboardingPreferences
import mappers.toAnalyticsOfferType
import utils.isWholeNumber

/**
 * The constructor is private, so instances come only from createViewHolder, and each holder gets
 * its click and page listeners exactly once, however often it is rebound.
 */
class RealEstateListItemViewHolder private constructor(
    private val binding: AlertsResultItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind of a ResultItem and read later by the page-change listener when it sends
     * tracking events.
     */
    private var listingId: String? = null
    private var offerType: OfferType? = null
    /**
     * Last carousel page seen by the listener, compared with each newly selected page to tell
     * forward swipes from backward ones.
     */
    private var position: Int = 0
    /**
     * True only while bindPictures refreshes the carousel, so the listener records position
     * without tracking.
     */
    private var isResettingCarousel: Boolean = false

    fun bind(resultListItem: ListItem, withOnBoarding: Boolean) {
        // ignore event if there is no result item present
        val realEstateItem = resultListItem as? ResultItem ?: return
        listingId = realEstateItem.listingId
        offerType = realEstateItem.offerType
        binding.estatePreviewBadge.visibility = View.GONE
        bindPictures(realEstateItem.pictures, withOnBoarding)
        applyCarouselHeight(realEstateItem.imageSizes)
        binding.estatePreviewTitle.text = realEstateItem.address
        // A null price shows the price-on-request string instead of a formatted amount.
        binding.estatePreviewPrice.text = realEstateItem.price?.let {
            it.formatRentOrBuyPrice(realEstateItem.offerType)
        } ?: itemView.context.getString(R.string.price_on_request)
        // Null, zero and negative surfaces hide the field. For example, 85.0 is shown through the
        // integer format as 85, while 85.5 uses the decimal format. The explicit GONE matters
        // because a recycled holder may still show a previous listing's value.
        realEstateItem.livingSurface.takeIf { it != null && it > 0.0 }?.let {
            binding.estatePreviewSurface.text =
                if (it.isWholeNumber()) {
                    itemView.context.getString(R.string.number_with_square_meters, it.toInt())
                } else {
                    itemView.context.getString(R.string.number_with_square_meters_double, it)
                }
            binding.estatePreviewSurface.visibility = View.VISIBLE
        } ?: run {
            binding.estatePreviewSurface.visibility = View.GONE
        }
        // Same rule as the surface: rooms are shown only when they are above zero, otherwise
        // hidden.
        realEstateItem.rooms.takeIf { it != null && it > 0.0 }?.let {
            binding.estatePreviewRooms.text = formatNumberOfRooms(it, itemView.context)
            binding.estatePreviewRooms.visibility = View.VISIBLE
        } ?: run {
            binding.estatePreviewRooms.visibility = View.GONE
        }
        // The first component is assigned as text and wins when both are set. The second is used
        // only when the first is null. If both are null, the kind view is hidden.
        val (apartmentKindResId, houseKindResId) = realEstateItem.kind
        if (apartmentKindResId != null) {
            binding.estatePreviewKind.text = apartmentKindResId
            binding.estatePreviewKind.visibility = View.VISIBLE
        } else if (houseKindResId != null) {
            binding.estatePreviewKind.setText(houseKindResId)
            binding.estatePreviewKind.visibility = View.VISIBLE
        } else {
            binding.estatePreviewKind.visibility = View.GONE
        }
        // Remote viewing items hide the listing type, contact indicator and virtual tour button,
        // showing only the remote viewing view.
        if (realEstateItem.isRemoteViewing) {
            binding.estatePreviewRemoteViewing.visibility = View.VISIBLE
            binding.estatePreviewListingType.visibility = View.GONE
            binding.estatePreviewContactFlipper.visibility = View.GONE
            binding.estatePreviewVirtualTourButton.visibility = View.GONE
        } else {
            binding.estatePreviewRemoteViewing.visibility = View.GONE
            binding.estatePreviewListingType
                .showListingType(realEstateItem.listingType)
            binding.estatePreviewContactFlipper.visibility =
                when (realEstateItem.lastContactType) {
                    ContactType.PHONE_CALL, ContactType.UNKNOWN -> {
                        binding.estatePreviewContactFlipper.displayedChild = 0
                        View.VISIBLE
                    }
                    ContactType.EMAIL -> {
                        binding.estatePreviewContactFlipper.displayedChild = 1
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }
            binding.estatePreviewVirtualTourButton.visibility =
                if (realEstateItem.virtualTourUrl != null) View.VISIBLE else View.GONE
        }
        // The tag mirrors the drawable currently set, so the favorite state can be read back from
        // the button itself.
        if (realEstateItem.isFavorite) {
            binding.estatePreviewFavoriteButton.setImageResource(R.drawable.ic_favorite_filled)
            binding.estatePreviewFavoriteButton.tag = R.drawable.ic_favorite_filled
        } else {
            binding.estatePreviewFavoriteButton.setImageResource(R.drawable.ic_favorite_border_black)
            binding.estatePreviewFavoriteButton.tag = R.drawable.ic_favorite_border_black
        }
        // The call button needs both an app able to place calls and a phone number.
        binding.estatePreviewCallButton.visibility =
            if (realEstateItem.isCallAppAvailable && realEstateItem.phoneNumber != null) View.VISIBLE else View.GONE
    }

    /**
     * Refreshes the holder's own pager adapter and returns the carousel to the first page for the
     * new listing.
     */
    private fun bindPictures(pictureList: List<Attachment>?, onBoardingStarted: Boolean) {
        // A carousel without an ImageResultListPagerAdapter is left untouched, and the reset flag
        // is never raised.
        val adapter = binding.estatePreviewImageCarousel.adapter as? ImageResultListPagerAdapter
            ?: return
        adapter.setImages(pictureList)
        // Raised before notifyDataSetChanged because the refresh and the page reset can fire
        // onPageSelected, which must not count as a user swipe.
        isResettingCarousel = true
        adapter.notifyDataSetChanged()
        if (!pictureList.isNullOrEmpty()) {
            // The onboarding hint is armed only when the caller has not already started one and
            // the stored preference says it has not been shown.
            if (!onBoardingStarted &&
                !OnboardingPreferences.isOnboardingShown(
                        itemView.context,
                        "keyResultListImageAnimationOnboarding"
                    )
            ) {
                initViewPagerOnBoarding(adapter)
            }
            // A recycled holder may still show another page. Moving back to 0 then fires
            // onPageSelected, which resets position without recording a tracking event.
            binding.estatePreviewImageCarousel.setCurrentItem(0)
        }
        // Cleared on every path past the adapter check, including empty or null picture lists.
        isResettingCarousel = false
    }

    /**
     * The load flags live in this call's closure, and assigning onImageLoaded replaces any
     * listener that an earlier bind left on the shared adapter.
     */
    private fun initViewPagerOnBoarding(adapter: ImageResultListPagerAdapter) {
        val handler = Handler(Looper.getMainLooper())
        var isImage0Loaded = false
        var isImage1Loaded = false
        var isOnboardingPosted = false
        // Receives the page index of each image that finishes loading; only pages 0 and 1 matter
        // here.
        adapter.onImageLoaded = {
            if (it == 0) {
                isImage0Loaded = true
            }
            if (it == 1) {
                isImage1Loaded = true
            }
            if (isImage0Loaded && isImage1Loaded && !isOnboardingPosted) {
                isOnboardingPosted = true
                // Waits 1000 ms after pages 0 and 1 have both loaded. A single-picture listing
                // never reaches this. It is posted once per attached listener.
                handler.postDelayed({
                    // Shows the carousel hint, which hides again on scroll and is stored under the
                    // same preference key that bindPictures checks.
                    OnboardingPreferences.showOnboarding(
                        hideOnScroll = true,
                        view = binding.estatePreviewImageCarousel,
                        preferenceKey = "keyResultListImageAnimationOnboarding",
                        context = itemView.context
                    )
                }, 1000)
            }
        }
    }

    /**
     * Picks the carousel height from the listing's size list. A single entry applies at every
     * position. Otherwise the classifier's class for this adapter position chooses the entry: for
     * sizes [300, 400, 500], class 1 gives 400, and any class other than 0 or 1 gives 500.
     */
    private fun applyCarouselHeight(imageSizes: List<Int>) {
        val height = if (imageSizes.size == 1) {
            imageSizes[0]
        } else {
            // pick the height matching the size class of this position
            when (ImageSizeClassifier.classify(adapterPosition)) {
                0 -> imageSizes[0]
                1 -> imageSizes[1]
                else -> imageSizes[2]
            }
        }

        binding.estatePreviewImageCarousel.apply {
            // The cast requires the carousel to sit in a ConstraintLayout. Reassigning the params
            // makes the view pick up the new height.
            val h = layoutParams as ConstraintLayout.LayoutParams
            h.height = height
            layoutParams = h
        }
    }

    companion object {

        /**
         * Every listener reads holder.adapterPosition at click time rather than at creation, so a
         * recycled holder reports the row it currently shows.
         */
        fun createViewHolder(
            parent: ViewGroup,
            callback: (SearchResultCallback.ActionType, Int, view: View) -> Unit
        ): RealEstateListItemViewHolder {

            val binding = AlertsResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val holder = RealEstateListItemViewHolder(binding)

            holder.binding.estatePreviewFavoriteButton.setOnClickListener {
                callback(
                    SearchResultCallback.ActionType.UPDATE_FAVORITE_STATE,
                    holder.adapterPosition,
                    it
                )
            }
            holder.binding.estatePreviewContactFormButton.setOnClickListener {
                callback(
                    SearchResultCallback.ActionType.SHOW_CONTACT_FORM,
                    holder.adapterPosition,
                    it
                )
            }
            holder.binding.estatePreviewCallButton.setOnClickListener {
                callback(
                    SearchResultCallback.ActionType.CALL_CONTACT,
                    holder.adapterPosition,
                    it
                )
            }
            holder.binding.estatePreviewVirtualTourButton.setOnClickListener {
                callback(
                    SearchResultCallback.ActionType.SHOW_VIRTUAL_TOUR,
                    holder.adapterPosition,
                    it
                )
            }
            holder.binding.estatePreviewDetailButton.setOnClickListener {
                callback(
                    SearchResultCallback.ActionType.OPEN_DETAIL_PAGE,
                    holder.adapterPosition,
                    it
                )
            }

            holder.binding.estatePreviewImageCarousel.apply {
                // One pager adapter per holder, reused by each bind through bindPictures.
                val pagerAdapter = ImageResultListPagerAdapter(parent.context)

                pagerAdapter.onImageClicked = {
                    callback(
                        SearchResultCallback.ActionType.OPEN_DETAIL_PAGE,
                        holder.adapterPosition,
                        it
                    )
                }

                adapter = pagerAdapter

                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Refresh-driven page changes only resync the stored page, so the next
                        // real swipe is compared against the page actually shown.
                        if (holder.isResettingCarousel) {
                            holder.position = position
                            return
                        }
                        // Tracking uses 1-based page numbers. Swiping from page 0 to page 1 gives
                        // 1 > 0, a next event with number 2, and the adapter's page count as the
                        // total, or the page number when there is no adapter. Any non-increasing
                        // change is tracked as previous.
                        val newPos = position + 1
                        if (position > holder.position) {
                            SearchResultTracking.trackOpenNextImageGallery(
                                holder.listingId,
                                holder.offerType?.let(
                                    ::toAnalyticsOfferType
                                ),
                                newPos,
                                adapter?.count ?: newPos
                            )
                        } else {
                            SearchResultTracking.trackOpenPreviousImageGallery(
                                holder.listingId,
                                holder.offerType?.let(
                                    ::toAnalyticsOfferType
                                ),
                                newPos,
                                adapter?.count ?: newPos
                            )
                        }
                        // Stored after tracking so the next selection is compared against this
                        // page.
                        holder.position = position
                    }
                })
            }

            return holder
        }
    }
}
