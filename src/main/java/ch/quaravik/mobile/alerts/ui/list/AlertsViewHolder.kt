/*
 * Binds one alert row in a RecyclerView from an InquiryParamsForList: create inflates the row
 * layout and pairs it with the click callbacks, and bind fills the title, subtitle, up to three
 * images, the count badge and the action-mode look. getItemDetails then reports the position, the
 * id stored by the last bind, and a touch test for selection. bind must run before getItemDetails,
 * since itemId is set only in bind and stays 0 until then.
 */
package ch.quaravik.mobile.alerts.ui.list

import alertlist.AlertsItemClickActions
import alertlist.InquiryParamsForList
import alertlist.ItemDetails
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImageIntoView
import ch.quaravik.mobile.media.loadResponsiveImage
import checkbox.SelectionCheckbox
import cloudinary.CloudinaryConfig
import databinding.AlertsItemBinding
import display.DisplayUtils

class AlertsViewHolder private constructor(
    private val binding: AlertsItemBinding,
    private val clickActions: AlertsItemClickActions
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reused by every hotspot check rather than allocating a Rect per touch; its contents are
     * overwritten on each call.
     */
    private val hitRect = Rect()
    private val checkbox = SelectionCheckbox(binding.alertItemCheckbox, false)
    private var itemId: Long = 0L
    /**
     * Indexed in step with IMAGE_COUNT, so both must stay the same size or the loops in bind go
     * out of range.
     */
    private val imageViewList = listOf(binding.imageView1, binding.imageView2, binding.imageView3)

    companion object {
        const val IMAGE_COUNT = 3

        fun create(parent: ViewGroup, alertsItemClickActions: AlertsItemClickActions): AlertsViewHolder =
            AlertsViewHolder(
                AlertsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                alertsItemClickActions
            )
    }

    init {
        // Set once per holder rather than in bind, so the listener survives rebinding; m() is
        // evaluated when the click happens, not when the row is bound.
        binding.alertItemMenu.setOnClickListener { clickActions.onItemClick(m()) }
    }

    /**
     * Binds an [InquiryParamsForList] to the [ViewHolder]
     */
    fun bind(inquiryParamsForList: InquiryParamsForList, isSelected: Boolean, isInActionMode: Boolean) {
        // Action mode shows the checkbox and hides the menu, widening the title's right margin to
        // 16dp; normal mode reverses this with an 8dp margin.
        if (isInActionMode) {
            checkbox.show(true)
            binding.alertItemMenu.visibility = View.GONE
            binding.alertItemName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = DisplayUtils.dpToPx(itemView.context, 16f).toInt()
            }
        } else {
            checkbox.hide()
            binding.alertItemMenu.visibility = View.VISIBLE
            binding.alertItemName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = DisplayUtils.dpToPx(itemView.context, 8f).toInt()
            }
        }

        itemId = inquiryParamsForList.id

        binding.alertItemName.text = inquiryParamsForList.title
        binding.alertItemDescription.text = inquiryParamsForList.subtitle
        // Drops empty URLs and any containing "no_image"; a null list stays null and takes the
        // placeholder branch below, while a list that filters down to nothing takes the empty
        // branch.
        val listImageUrls = inquiryParamsForList.imageUrls?.filter {
            it.isNotEmpty() && !it.contains("no_image")
        }

        // Bind images
        listImageUrls?.let { imageUrls ->  // null shows placeholder images
            if (imageUrls.isNotEmpty()) {
                binding.alertItemNoImage.visibility = View.GONE
                // Fewer than three URLs makes imageUrls[i] throw, and the catch turns that into a
                // placeholder: with two URLs, slots 0 and 1 load images and slot 2 shows
                // ic_no_image_placeholder.
                for (i in 0 until IMAGE_COUNT) {
                    try {
                        val url = imageUrls[i]
                        loadResponsiveImage(
                            CloudinaryConfig,
                            ResponsiveUrl.Preset.FIT,
                            url,
                            imageViewList[i]
                        ) { urlToLoad ->
                            imageViewList[i].loadImageIntoView(
                                urlToLoad, ImageOptions.create(crossFade = true, cachingStrategy = ImageOptions.CachingStrategy.ALL)
                            )
                        }
                    } catch (e: Exception) {
                        // Also catches any exception thrown synchronously by loadResponsiveImage,
                        // leaving that slot with the placeholder.
                        imageViewList[i].setImageResource(R.drawable.ic_no_image_placeholder)
                    }
                }
            } else {
                // Every URL was filtered out, so the no-image view is shown and the three slots
                // are cleared to transparent, which keeps images from a recycled row from staying
                // on screen.
                binding.alertItemNoImage.visibility = View.VISIBLE
                for (i in 0 until IMAGE_COUNT) {
                    imageViewList[i].setImageResource(android.R.color.transparent)
                }
            }
        } ?: run {
            binding.alertItemNoImage.visibility = View.GONE
            for (i in 0 until IMAGE_COUNT) {
                imageViewList[i].setImageResource(R.drawable.ic_no_image_placeholder)
            }
        }

        // Update the activation states
        binding.alertItemCheckbox.isActivated = isSelected
        binding.alertItemBackground.isActivated = isSelected

        binding.alertItemCount.text = "${inquiryParamsForList.count}"
        // A count of 0 hides the badge; any other value, negative included, shows it.
        binding.alertItemCountBadge.visibility = if (inquiryParamsForList.count == 0) View.GONE else View.VISIBLE
    }

    /**
     * For the hotspot, getHitRect gives the menu's bounds relative to its parent, and adding
     * itemView's left and top shifts them by the row's offset. With the row at top 200, a menu hit
     * rect spanning 10..50 vertically becomes 210..250 before the touch point is tested against
     * it.
     */
    fun getItemDetails() = ItemDetails(
        adapterPosition = m(),
        selectionKey = itemId,
        inSelectionHotspot = {
            binding.alertItemMenu.getHitRect(hitRect)
            hitRect.set(
                hitRect.left + itemView.left,
                hitRect.top + itemView.top,
                hitRect.right + itemView.left,
                hitRect.bottom + itemView.top
            )
            // Touches on the menu button are outside the selection hotspot
            !hitRect.contains(it.x.toInt(), it.y.toInt())
        }
    )
}
