/*
 * Binds one favorite to a list row: image, combined price, rooms and surface text, title,
 * subtitle, new badge and a disabled overlay. It also gives the RecyclerView selection library the
 * details it needs. bind stores the item id and the action-mode flag that FavoritesItemDetails
 * reads later, so getItemDetails reports the right key and hotspot only after bind has run for the
 * current item. New instances come from create, which inflates the row layout without attaching it
 * to the parent.
 */
package ch.quaravik.mobile.favorites.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImageIntoView
import ch.quaravik.mobile.media.loadResponsiveImage
import ch.quaravik.mobile.models.formatNumberOfRooms
import ch.quaravik.mobile.models.formatPriceForList
import k8.HgResources
import k9.R
import m9.FavoritesItemBinding
import p9.FavoritesHolder
import p9.appendPart
import r9.SelectableViewHolder
import ra.CloudinaryConfig

class FavoritesViewHolder private constructor(private val binding: FavoritesItemBinding) : RecyclerView.ViewHolder(binding.root), SelectableViewHolder {

    /**
     * Id of the bound item, used as the selection key.
     */
    private var itemId: Long = 0L

    /**
     * Whether the list is in action mode; the whole item is then a selection hotspot.
     */
    private var inActionMode: Boolean = false

    fun bind(favoritesHolder: FavoritesHolder, isSelected: Boolean, inActionMode: Boolean) {
        loadImage(favoritesHolder.imageUrl)
        formatPriceText(favoritesHolder)

        binding.title.text = favoritesHolder.title
        binding.subtitle.text = favoritesHolder.subtitle.orEmpty()

        itemId = favoritesHolder.id

        itemView.isActivated = isSelected
        this.inActionMode = inActionMode

        binding.checkBox.isVisible = inActionMode
        binding.badge.isVisible = favoritesHolder.isNew

        // Each bind sets both the enabled and the disabled branch, so a recycled row never keeps
        // the previous item's disabled state.
        val isDisabled = favoritesHolder.isDisabled
        binding.apply {
            title.isEnabled = !isDisabled
            price.isEnabled = !isDisabled
            subtitle.isEnabled = !isDisabled
            overlay.isVisible = isDisabled
        }
    }

    /**
     * A null prices value falls back to the price-on-request text. Rooms and surface are appended
     * through appendPart only when present and above zero, so a null or 0.0 value adds nothing.
     */
    private fun formatPriceText(favoritesHolder: FavoritesHolder) {
        val priceTextBuilder = StringBuilder()

        val mainPrice =
            favoritesHolder.prices?.let {
                it.formatPriceForList(offerType = favoritesHolder.offerType)
            } ?: itemView.context.getString(R.string.price_on_request)
        priceTextBuilder.append(mainPrice)

        favoritesHolder.numberOfRooms?.takeIf { it > 0.0 }?.let { numberOfRooms ->
            priceTextBuilder.appendPart(numberOfRooms.formatNumberOfRooms(itemView.context))
        }

        favoritesHolder.surface?.takeIf { it > 0.0 }?.let { surface ->
            priceTextBuilder.appendPart(itemView.context.getString(R.string.number_with_square_meters_double, surface))
        }

        binding.price.text = priceTextBuilder.toString()
    }

    private fun loadImage(imageUrl: String?) {
        // The scale type is reset on every bind, so a recycled view starts from CENTER_INSIDE
        // whether or not a URL is present.
        binding.favoriteImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageUrl?.let {
            CloudinaryConfig.loadResponsiveImage(
                preset = ResponsiveUrl.Preset.AUTO_FILL,
                url = it,
                imageView = binding.favoriteImage
            ) { loadable -> binding.favoriteImage.loadImageIntoView(loadable, ImageOptions.createWithProgress(15f, 86f, R.color.design_white, circleCrop = true)) }
        } ?: run {
            // With no URL the row shows the placeholder, so a recycled view does not keep the
            // previous item's image.
            binding.favoriteImage.setImageResource(HgResources.drawable.ic_no_image_placeholder)
        }
    }

    /**
     * The position is captured now through bindingAdapterPosition, which is
     * RecyclerView.NO_POSITION while the holder is not bound to an adapter.
     */
    override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> = FavoritesItemDetails(bindingAdapterPosition)

    inner class FavoritesItemDetails(private val position: Int) : ItemDetailsLookup.ItemDetails<Long>() {

        override fun getPosition(): Int = position

        // In action mode any touch on the row counts as a selection hotspot; outside action mode
        // this returns false.
        override fun inSelectionHotspot(e: MotionEvent) = inActionMode

        override fun getSelectionKey(): Long = itemId
    }

    companion object {

        fun create(parent: ViewGroup): FavoritesViewHolder =
            FavoritesViewHolder(FavoritesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
