/*
 * Binds one search-result card in a RecyclerView from a ListData item: an image gallery pager with
 * a dot indicator, the price text, rooms, surface, address, listing badges, favorite state and the
 * alert "new" marker with its card menu. createViewHolder inflates the layout and wires every
 * click, the gallery adapter and a page-change listener once, and all of them report through a
 * single callback that takes an ActionType, a position and a view. bindData then runs each time
 * the holder is bound to an item. Fields written during binding, such as offerType, unseen and
 * isResettingGallery, are read later by the gallery page listener and the card menu.
 */
package ch.quaravik.mobile.search.resultlist

import android.graphics.Rect
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import bc.toAnalyticsOfferType

import ch.quaravik.mobile.R
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgRetsListingType
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.models.Prices
import ch.quaravik.mobile.models.formatPriceLabel
import ch.quaravik.mobile.models.formatPriceWithUnit
import ch.quaravik.mobile.search.alerts.PreviewActionHelper
import ch.quaravik.mobile.search.alerts.tracking.AlertsTracking
import ch.quaravik.mobile.search.detail.utils.setListingNumberOfRooms
import ch.quaravik.mobile.search.search.list.recyclerview.ListItemGalleryAdapter
import ch.quaravik.mobile.search.search.list.recyclerview.doubleLet
import ch.quaravik.mobile.search.search.list.recyclerview.letOrElse
import ch.quaravik.mobile.search.search.tracking.SearchResultTracking

import com.bumptech.glide.Glide

import fb.ListDataBinding

import z9.findViewById
import z9.isWholeNumber

/**
 * The private constructor makes code outside the class get holders from createViewHolder, which is
 * where the listeners and the gallery adapter are attached.
 */
class ListDataViewHolder private constructor(
    private val binding: ListDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept from the last bind so gallery page tracking can report the analytics offer type of the
     * shown item.
     */
    private var offerType: OfferType? = null
    /**
     * Last selected gallery page, compared with the newly selected page to choose between
     * next-image and previous-image tracking.
     */
    private var currentPosition: Int = 0
    /**
     * Taken from alertInfo.newItem during binding. In showCardMenu, true hides "mark unseen", and
     * false or null hides "mark seen".
     */
    private var unseen: Boolean? = null
    /**
     * Passed as-is to both gallery tracking calls.
     */
    private var searchQuery: String? = null
    /**
     * Set only while bindGallery resets the pager, so the page listener just records the position
     * and skips tracking and MARK_SEEN.
     */
    private var isResettingGallery: Boolean = false

    /**
     * The gallery is bound before offerType is stored, and the page listener reads offerType only
     * outside the reset window.
     */
    fun bindData(listItemItemData: ListData) {
        bindGallery(listItemItemData.pictures ?: emptyList())
        offerType = listItemItemData.offerType
        bindPrice(listItemItemData.price, listItemItemData.offerType)

        setListingNumberOfRooms(
            binding.listingItemRoomsGroup,
            binding.listingItemRoomsValue,
            listItemItemData.rooms
        )

        // The Boolean result of doubleLet picks the visibility. When isWholeNumber holds, the
        // value goes through toInt() into the integer string resource; otherwise the Double string
        // resource is used.
        binding.listingItemSurfaceGroup.visibility = listItemItemData.surface.doubleLet {
            binding.listingItemSurfaceValue.text = if (it.first.isWholeNumber()) {
                itemView.context.getString(R.string.number_with_square_meters, it.first.toInt())
            } else {
                itemView.context.getString(R.string.number_with_square_meters_double, it.first)
            }
            binding.listingItemSurfaceUnit.setText(it.second)
        }.let {
            if (it) View.VISIBLE else HIDDEN
        }

        binding.listingItemAddress.also {
            it.text = listItemItemData.address
            it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The bottom margin differs depending on whether an agency logo URL is present.
                bottomMargin = if (listItemItemData.agencyLogoUrl == null) {
                    it.context.resources.getDimensionPixelSize(R.dimen.list_data_bottom_margin)
                } else {
                    it.context.resources.getDimensionPixelSize(R.dimen.default_view_margin)
                }
            }
        }

        // The agency logo is considered only for PREMIUM or TOP listings. Glide loads it, and the
        // URL is stored as the view's tag.
        if (listItemItemData.listingType.type == HgRetsListingType.HgRetsLType.PREMIUM ||
            listItemItemData.listingType.type == HgRetsListingType.HgRetsLType.TOP
        ) {
            binding.listingItemAgencyLogo.visibility = listItemItemData.agencyLogoUrl.letOrElse {
                Glide.with(itemView.context).load(it).into(binding.listingItemAgencyLogo)
                binding.listingItemAgencyLogo.tag = it
            }.let {
                if (it) View.VISIBLE else HIDDEN
            }
        } else {
            binding.listingItemAgencyLogo.visibility = HIDDEN
        }

        binding.listingItemRemoteViewing.visibility = if (listItemItemData.remoteViewing) View.VISIBLE else HIDDEN

        // Any lastContactType other than NOT_CONTACTED shows the contacted icon.
        binding.listingItemContacted.visibility = if (listItemItemData.lastContactType != ContactType.NOT_CONTACTED) View.VISIBLE else HIDDEN

        // adjust the start margin of the contacted icon depending on the remote viewing icon
        binding.listingItemContacted.also {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // This reads the remote-viewing visibility set just above, so the two steps must stay
            // in this order.
            layoutParams.marginStart = if (binding.listingItemRemoteViewing.visibility == HIDDEN) {
                itemView.context.resources.getDimensionPixelSize(R.dimen.default_view_margin)
            } else {
                itemView.context.resources.getDimensionPixelSize(R.dimen.default_view_margin_half)
            }

            it.layoutParams = layoutParams
        }

        // Top and Premium listing indicator
        binding.listingItemTypeLabel.also {
            it.visibility = if (listItemItemData.listingType.type == HgRetsListingType.HgRetsLType.PREMIUM ||
                listItemItemData.listingType.type == HgRetsListingType.HgRetsLType.TOP
            ) {
                View.VISIBLE
            } else {
                HIDDEN
            }

            // Non-premium cards get the top-listing text. The label only shows for PREMIUM or TOP,
            // so it appears on TOP cards alone.
            it.setText(
                if (listItemItemData.listingType.type == HgRetsListingType.HgRetsLType.PREMIUM) {
                    R.string.premium_listing_label
                } else {
                    R.string.top_listing_label
                }
            )

            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    if (listItemItemData.listingType.type == HgRetsListingType.HgRetsLType.PREMIUM) R.color.colorGreen90 else R.color.colorBlue90
                )
            )
            it.backgroundTintList = ContextCompat.getColorStateList(
                it.context,
                if (listItemItemData.listingType.type == HgRetsListingType.HgRetsLType.PREMIUM) R.color.premium_listing_color else R.color.top_listing_color
            )
        }

        // Anything other than true hides the virtual-tour badge.
        binding.listingItem360.visibility = when (listItemItemData.hasVirtualTour) {
            true -> View.VISIBLE
            else -> HIDDEN
        }

        binding.listingItemFavorite.isActivated = listItemItemData.isFavorite
        // The content description names the action a tap would perform, so a favorite card
        // announces "remove".
        binding.listingItemFavorite.contentDescription = if (listItemItemData.isFavorite) itemView.context.getString(R.string.accessibility_listing_favourite_remove) else itemView.context.getString(R.string.accessibility_listing_favourite_add)

        bindAlertInfo(listItemItemData.alertInfo)
    }

    /**
     * Resets the dot count, swaps the adapter images and returns the pager to page 0, since the
     * holder may earlier have shown another item at a later page. If the adapter is not a
     * ListItemGalleryAdapter, the no-image group is left unchanged.
     */
    private fun bindGallery(imageList: List<Attachment>) {
        binding.listingItemDotsIndicator.updateDots(imageList.size, true)

        (binding.listingItemGallery.adapter as? ListItemGalleryAdapter)?.also {
            it.setImages(imageList)
            isResettingGallery = true
            it.notifyDataSetChanged()

            // An empty list skips setCurrentItem and shows the no-image group instead.
            if (imageList.isNotEmpty()) {
                binding.listingItemGallery.setCurrentItem(0)
            }
            isResettingGallery = false

            binding.listingItemGalleryNoImageGroup.visibility = if (imageList.isEmpty()) View.VISIBLE else HIDDEN
        }
    }

    /**
     * A null price label, whether from null prices or from formatPriceLabel, shows "price on
     * request" in Headline4. Otherwise the label is followed by a space and the unit suffix,
     * scaled by SUFFIX_SCALE, in Headline3_5. The two setTextAppearance calls split at API 23,
     * where the overload without a Context starts.
     */
    private fun bindPrice(offerPrices: Prices?, offerType: OfferType?) {
        val formattedPriceLabel = offerPrices?.formatPriceLabel(offerType)
        if (formattedPriceLabel == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.listingItemPrice.setTextAppearance(R.style.TextAppearance_MyTheme_Headline4)
            } else {
                binding.listingItemPrice.setTextAppearance(itemView.context, R.style.TextAppearance_MyTheme_Headline4)
            }
            binding.listingItemPrice.setText(R.string.price_on_request)
        } else {
            val spannableBuilder = SpannableStringBuilder(formattedPriceLabel)
            offerPrices
                .formatPriceWithUnit(offerType, itemView.context)
                ?.let {
                    spannableBuilder.append(' ')
                    // With SUFFIX_SCALE 0.65, a price drawn at 20sp gets its unit suffix at 13sp.
                    spannableBuilder.append(it, RelativeSizeSpan(SUFFIX_SCALE), 0)
                }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.listingItemPrice.setTextAppearance(R.style.TextAppearance_MyTheme_Headline3_5)
            } else {
                binding.listingItemPrice.setTextAppearance(itemView.context, R.style.TextAppearance_MyTheme_Headline3_5)
            }

            binding.listingItemPrice.text = spannableBuilder
        }
    }

    private fun bindAlertInfo(alertInfo: ListData.AlertInfo?) {
        binding.listingItemActionMore.visibility = if (alertInfo != null) View.VISIBLE else HIDDEN
        // The more-actions button and the new-item marker appear only for alert results. The
        // marker also needs newItem to be true.
        binding.listingItemNewItemState.visibility = if (alertInfo != null) {
            unseen = alertInfo.newItem
            if (alertInfo.showNudge) {
                // The tooltip is posted 500 ms later on the button, so it runs after the card is
                // laid out. It may fire after the card has scrolled, which is why showAlertTooltip
                // checks visibility again.
                binding.listingItemActionMore.postDelayed(::showAlertTooltip, 500L)
            }

            unseen ?: false
        } else {
            false
        }.getVisibility()
    }

    private fun Boolean.getVisibility() =
        if (this) {
            View.VISIBLE
        } else HIDDEN

    private fun showAlertTooltip() {
        getVisibleActionMoreView()?.let {
            PreviewActionHelper.showTooltip(it)
        }
    }

    /**
     * Returns the button only if it and its ancestors are shown and its full height is visible.
     * getLocalVisibleRect overwrites the rect with the visible part of the button in its own
     * coordinates, so a button cut off at a screen edge returns null.
     */
    private fun getVisibleActionMoreView(): ImageView? {
        val actionMore = findViewById<ImageView>(R.id.listingItemActionMore) ?: return null
        if (!actionMore.isShown) return null

        val parent = itemView.parent as View
        val scrollBounds = Rect()
        parent.getHitRect(scrollBounds)

        return if (actionMore.getLocalVisibleRect(scrollBounds) &&
            actionMore.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= actionMore.height
        ) {
            actionMore
        } else null
    }

    companion object {
        private const val SUFFIX_SCALE = 0.65f
        /**
         * GONE rather than INVISIBLE, so hidden badges give up their layout space.
         */
        private const val HIDDEN = View.GONE

        fun createViewHolder(
            parent: ViewGroup,
            callback: (actionType: ActionType, position: Int?, sharedView: View) -> Unit
        ): ListDataViewHolder {
            val viewBinding = ListDataBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            val holder = ListDataViewHolder(viewBinding).apply {
                // The position argument is evaluated when the click happens, not when the listener
                // is set, because one holder is rebound to many items.
                binding.root.setOnClickListener {
                    callback(ActionType.OPEN_DETAIL, this.o(), it)
                }
                binding.listingItemFavorite.setOnClickListener {
                    callback(ActionType.UPDATE_FAVORITE_STATE, this.o(), it)
                }
                binding.listingItemActionMore.setOnClickListener {
                    showCardMenu(it, callback)
                }
            }

            with(holder.binding.listingItemGallery) {
                // A tap on a gallery image opens the detail and passes the pager as the shared
                // view.
                adapter = ListItemGalleryAdapter {
                    callback(ActionType.OPEN_DETAIL, holder.o(), this)
                }

                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Page changes caused by bindGallery only update the position.
                        if (holder.isResettingGallery) {
                            holder.currentPosition = position
                            return
                        }
                        // Tracking uses 1-based indices. For example, a swipe from page 1 to page
                        // 2 reports next-image with index 3 out of the adapter count, or 3 when
                        // there is no adapter.
                        val adapterPosition = position + 1
                        // Any position not greater than the stored one is tracked as a
                        // previous-image move.
                        if (position > holder.currentPosition) {
                            SearchResultTracking.trackOpenNextImageGallery(
                                holder.searchQuery,
                                holder.offerType?.toAnalyticsOfferType(), adapterPosition,
                                this@with.adapter?.count ?: adapterPosition
                            )
                        } else {
                            SearchResultTracking.trackOpenPreviousImageGallery(
                                holder.searchQuery,
                                holder.offerType?.toAnalyticsOfferType(), adapterPosition,
                                this@with.adapter?.count ?: adapterPosition
                            )
                        }
                        // Updated before the callback, so the next swipe compares against this
                        // page. MARK_SEEN is sent only for swipes by the user.
                        holder.currentPosition = position
                        callback(ActionType.MARK_SEEN, holder.o(), this@with)
                    }
                })
            }

            // extend touch area of card menu action
            holder.binding.listingItemActionMore.also { action ->
                holder.expandTouchTarget(action)
            }

            // The indicator is attached once here, and bindGallery only updates its dot count per
            // item.
            viewBinding.listingItemDotsIndicator.attachTo(viewBinding.listingItemGallery, true)

            return holder
        }

        /**
         * Posted on the parent so it runs after layout, when the view's hit rect has real bounds.
         */
        private fun ListDataViewHolder.expandTouchTarget(view: View) {
            val parent = view.parent as View
            parent.post {
                applyTouchDelegate(view, parent)
            }
        }

        /**
         * The parent forwards touches inside delegateArea, in the parent's coordinates, to the
         * view. A parent holds a single touch delegate, so any earlier one is replaced.
         */
        private fun applyTouchDelegate(view: View, parent: View) {
            val delegateArea = Rect()
            view.getHitRect(delegateArea)

            delegateArea.top += 0
            delegateArea.bottom += 0
            delegateArea.left += 0
            delegateArea.right += 0

            parent.touchDelegate = TouchDelegate(
                delegateArea,
                view
            )
        }

        /**
         * Tracks the click, then builds a popup that hides either "mark seen" or "mark unseen"
         * based on unseen.
         */
        private fun ListDataViewHolder.showCardMenu(
            clickedView: View,
            callback: (actionType: ActionType, position: Int?, sharedView: View) -> Unit
        ) {
            AlertsTracking.trackCardMenuClick()
            PopupMenu(clickedView.context, clickedView, Gravity.CENTER).run {
                menuInflater.inflate(R.menu.alert_result_list_card_menu, menu)
                if (unseen == true) menu.findItem(R.id.alertsResultListMarkUnseen).isVisible = false
                else menu.findItem(R.id.alertsResultListMarkSeen).isVisible = false

                // Either item is tracked and then reported as CHANGE_SEEN_STATE. Returning true
                // marks the menu click as handled.
                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.alertsResultListMarkSeen) AlertsTracking.markSeen()
                    else AlertsTracking.markUnseen()
                    callback(ActionType.CHANGE_SEEN_STATE, o(), clickedView)
                    true
                }

                show()
            }
        }
    }
}
