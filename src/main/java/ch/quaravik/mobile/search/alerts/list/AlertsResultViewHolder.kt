/*
 * Binds one alert result row in a RecyclerView: an image carousel, address, price, area, rooms, a
 * label, contact state and action buttons. createViewHolder inflates the layout once per holder,
 * attaches a new pager adapter and wires every control to one callback that receives an
 * ActionType, the value of holder.o() and the tapped view. bind then fills the views for each
 * item, reusing that adapter through setPictures and sizing the carousel through setImageHeight.
 * When the item asks for a nudge, a delayed post shows a hint on the more button, but only if the
 * button is still fully visible by then.
 */
package ch.quaravik.mobile.search.alerts.list

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.R
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.formatNumberOfRooms
import ch.quaravik.mobile.models.formatPriceWithUnit
import ch.quaravik.mobile.search.alerts.AlertListItem
import ch.quaravik.mobile.search.alerts.AlertResultListItem
import ch.quaravik.mobile.search.alerts.PreviewActionHelper
import ch.quaravik.mobile.search.detail.utils.showListingType
import ch.quaravik.mobile.search.search.list.recyclerview.ImageResultListPagerAdapter
import imagesize.ImageSizeClassifier
import databinding.AlertsResultItemBinding
import tracking.AnalyticsTracker

/**
 * The constructor is private so instances come only from createViewHolder, which installs the
 * listeners and carousel adapter that bind relies on.
 */
internal class AlertsResultViewHolder private constructor(internal val binding: AlertsResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    companion object {

        internal fun createViewHolder(
                parent: ViewGroup,
                callback: (action: ActionType, itemPosition: Int?, view: View) -> Unit
        ): AlertsResultViewHolder {
            val binding = AlertsResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = AlertsResultViewHolder(binding)

            val context = parent.context
            val adapter = ImageResultListPagerAdapter(context)
            // A tap on a carousel image reports OPEN_DETAIL like a row tap, but passes the image
            // view instead of the container.
            adapter.onImageClicked = { imageView ->
                callback(ActionType.OPEN_DETAIL, holder.o(), imageView)
            }
            // Listeners are set once per holder and call holder.o() only when they fire, so the
            // value is read at click time rather than at creation, which matters because the
            // holder is reused for other items.
            holder.binding.resultContainer.setOnClickListener { view ->
                callback(ActionType.OPEN_DETAIL, holder.o(), view)
            }
            holder.binding.buttonContactListing.setOnClickListener { view ->
                callback(ActionType.OPEN_CONTACT, holder.o(), view)
            }
            holder.binding.buttonCall.setOnClickListener { view ->
                callback(ActionType.CALL, holder.o(), view)
            }
            holder.binding.favoriteLabel.setOnClickListener { view ->
                callback(ActionType.FAVORITE, holder.o(), view)
            }
            holder.binding.buttonVirtualTour.setOnClickListener { view ->
                callback(ActionType.VIRTUAL_TOUR, holder.o(), view)
            }
            holder.binding.previewActionMore.setOnClickListener { view ->
                callback(ActionType.MORE, holder.o(), view)
            }

            // setPictures finds this adapter by casting the carousel's adapter and does nothing if
            // the cast fails, so it must be attached here.
            holder.binding.estatePreviewImageCarousel.adapter = adapter
            holder.binding.estatePreviewImageCarousel.addOnPageChangeListener(ImageSwipeListener(callback, holder))

            return holder
        }

        /**
         * Runs 500 ms after bind and checks visibility at that moment, since the row may have
         * scrolled or the button been hidden in between.
         */
        private fun showMoreHint(holder: AlertsResultViewHolder) {
            if (holder.isPreviewVisible()) {
                PreviewActionHelper.showHint(holder.binding.previewActionMore)
            }
        }
    }

    fun bind(alertResultListItem: AlertResultListItem) {
        // Items that are not an AlertListItem leave the holder showing whatever it last bound.
        val alertListItem = alertResultListItem as? AlertListItem ?: return

        setPictures(alertListItem.getPictureList())
        setImageHeight(alertListItem.getImageSizes())
        binding.resultAddress.text = alertListItem.getAddress()
        // A null price falls back to the price-on-request string; otherwise the price is formatted
        // together with the offer type.
        binding.resultPrice.text = alertListItem.getPrice()?.formatPriceWithUnit(alertListItem.getOfferType())
                ?: itemView.context.getString(R.string.price_on_request)

        val area = alertListItem.getSurface()
        // A zero or negative area hides the field just like a missing one; rooms below follow the
        // same rule.
        if (area != null && area > 0) {
            binding.resultArea.text = itemView.context.getString(R.string.number_with_square_meters_double, area)
            binding.resultArea.visibility = View.VISIBLE
        } else {
            binding.resultArea.visibility = View.GONE
        }

        val rooms = alertListItem.getRooms()
        if (rooms != null && rooms > 0) {
            binding.resultRooms.text = rooms.toDouble().formatNumberOfRooms(itemView.context)
            binding.resultRooms.visibility = View.VISIBLE
        } else {
            binding.resultRooms.visibility = View.GONE
        }

        val (labelText, labelResource) = alertListItem.getLabelPair()

        // Label text wins over the resource id when both are set; with neither, the label is
        // hidden.
        if (labelText != null) {
            binding.listingLabel.text = labelText
            binding.listingLabel.visibility = View.VISIBLE
        } else if (labelResource != null) {
            binding.listingLabel.setText(labelResource)
            binding.listingLabel.visibility = View.VISIBLE
        } else {
            binding.listingLabel.visibility = View.GONE
        }

        // Remote viewing hides both the listing-type badge and the contact flipper.
        if (alertListItem.isRemoteViewing()) {
            binding.remoteViewing.visibility = View.VISIBLE
            binding.estatePreviewListingType.visibility = View.GONE
            binding.contactInformationFlipper.visibility = View.GONE
        } else {
            binding.remoteViewing.visibility = View.GONE
            binding.estatePreviewListingType.showListingType(alertListItem.getListingType())
            binding.contactInformationFlipper.apply {
                // Unseen items show flipper child 2; seen items show child 0 for PHONE_CALL or
                // UNKNOWN and child 1 for EMAIL, and any other contact type hides the flipper.
                visibility = if (alertListItem.isSeen()) {
                    val contactType = alertListItem.getLastContactType()
                    when (contactType) {
                        ContactType.PHONE_CALL, ContactType.UNKNOWN -> {
                            displayedChild = 0
                            View.VISIBLE
                        }
                        ContactType.EMAIL -> {
                            displayedChild = 1
                            View.VISIBLE
                        }
                        else -> View.GONE
                    }
                } else {
                    displayedChild = 2
                    View.VISIBLE
                }
            }
        }

        binding.favoriteLabel.setImageResource(if (alertListItem.isFavorite()) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_border_black)

        binding.buttonVirtualTour.visibility = if (alertListItem.getVirtualTour() != null) View.VISIBLE else View.GONE
        // The call button needs both an available call app and a phone number.
        binding.buttonCall.visibility = if (alertListItem.isCallAppAvailable() && alertListItem.getPhoneNumber() != null) View.VISIBLE else View.GONE
        binding.previewActionMore.visibility = if (alertListItem.isNewListingsLoaded()) View.VISIBLE else View.GONE

        // The hint is scheduled only when the more button was just made visible; the delay lets
        // layout run before isPreviewVisible measures it.
        if (alertListItem.isShowNudge() && alertListItem.isNewListingsLoaded()) binding.previewActionMore.postDelayed({ showMoreHint(this) }, 500)

        AnalyticsTracker.trackImpression()
    }

    // True only when the "more" button is shown and fully inside the parent's visible area.
    private fun isPreviewVisible(): Boolean {
        if (!binding.previewActionMore.isShown) return false
        val parent = binding.root.parent
        val windowVisibleRect = Rect()
        (parent as View).getHitRect(windowVisibleRect)
        return binding.previewActionMore.getLocalVisibleRect(windowVisibleRect) && binding.previewActionMore.getLocalVisibleRect(windowVisibleRect) && windowVisibleRect.height() >= binding.previewActionMore.height
    }

    private fun setPictures(pictureList: List<Attachment>?) {
        val adapter = (binding.estatePreviewImageCarousel.adapter as? ImageResultListPagerAdapter) ?: return
        adapter.images = pictureList
        // Resets to the first page only when there are images, so a recycled holder does not stay
        // on an earlier item's page; notifyDataSetChanged runs either way so the adapter sees an
        // empty or null list too.
        if (!pictureList.isNullOrEmpty()) {
            binding.estatePreviewImageCarousel.currentItem = 0
        }
        adapter.notifyDataSetChanged()
    }

    private fun setImageHeight(imageSizes: List<Int>) {
        // A single size is used directly; otherwise classifier group 0 or 1 picks index 0 or 1 and
        // any other group picks index 2, so such lists need three entries. Example: sizes [300,
        // 400, 500] with group 1 give a height of 400.
        val height = if (imageSizes.size == 1) {
            imageSizes[0]
        } else {
            val imageGroup = ImageSizeClassifier.classify(o())
            when (imageGroup) {
                0 -> imageSizes[0]
                1 -> imageSizes[1]
                else -> imageSizes[2]
            }
        }

        with(binding.estatePreviewImageCarousel) {
            // The cast assumes the carousel sits in a ConstraintLayout; assigning layoutParams
            // back makes the view apply the new height.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = height
            layoutParams = params
        }
    }

    /**
     * Identifies which control fired the callback; OPEN_DETAIL comes from both an image tap and a
     * row tap.
     */
    enum class ActionType {
        OPEN_DETAIL,
        OPEN_CONTACT,
        CALL,
        FAVORITE,
        VIRTUAL_TOUR,
        MORE,
        IMAGE_SWIPED,
        CHANGE_SEEN_STATE,
        NONE
    }
}
