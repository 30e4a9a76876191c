/*
 * Shows a horizontal-agnostic list of recommended listings in a RecyclerView and reports taps back
 * through a single callback. Assigning a new list to listingRecommendations dispatches a diff from
 * the old list to the new one. RecyclerView then asks the adapter to create holders from an
 * inflated binding and to bind entries by position. Each holder fills its views from one
 * RecommendationDetail and forwards the listing id to the callback shared by all holders.
 */
package ch.quaravik.mobile.search.detail.lists.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.setTextOrHide
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImageIntoView
import ch.quaravik.mobile.media.loadResponsiveImage
import ch.quaravik.mobile.search.detail.lists.contentitems.RecommendationDetail
import ch.quaravik.mobile.search.detail.utils.setListingNumberOfRooms
import ch.quaravik.mobile.search.detail.utils.showListingType
import ch.quaravik.mobile.search.search.list.recyclerview.whenNotNull
import databinding.ItemRecommendationBinding
import imageloading.CloudinaryConfig
import kotlin.properties.Delegates
import listdiff.DiffDispatcher
import numbers.isWholeNumber

class RecommendationsAdapter(
    private val callback: RecommendationItemViewHolder.Callback
) : RecyclerView.Adapter<RecommendationsAdapter.RecommendationItemViewHolder>(), DiffDispatcher {
    // Items are compared by listing id when dispatching the diff
    var listingRecommendations: List<RecommendationDetail> by Delegates.observable(emptyList()) { _, old, new ->
        dispatchDiff(this, old, new) { oldItem, newItem -> oldItem.id == newItem.id }
    }

    override fun onBindViewHolder(holder: RecommendationItemViewHolder, position: Int) {
        val entry = listingRecommendations[position]
        holder.bindData(entry)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendationItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding =
            ItemRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendationItemViewHolder(binding, callback)
    }

    override fun getItemCount() = listingRecommendations.size


    class RecommendationItemViewHolder(
        private val binding: ItemRecommendationBinding,
        private val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {

        interface Callback {
            fun onListingClicked(listingId: String)
        }

        fun bindData(recommendationDetail: RecommendationDetail) {
            binding.apply {
                estatePreviewListingTypeViewSwitcher.showListingType(recommendationDetail.listingType)
                listingItemAddress.setTextOrHide(recommendationDetail.address)

                // A null price falls back to the price_on_request string.
                listingItemPrice.text =
                    recommendationDetail.price ?: itemView.context.getString(R.string.price_on_request)

                // Whole numbers use the integer template, so 85.0 shows as 85, while 85.5 goes
                // through the decimal template.
                recommendationDetail.surface.whenNotNull {
                    listingItemSurfaceValue.text =
                        if (it.isWholeNumber()) {
                            itemView.context.getString(R.string.number_with_square_meters, it.toInt())
                        } else {
                            itemView.context.getString(R.string.number_with_square_meters_double, it)
                        }
                }
                // INVISIBLE keeps the group's layout space. A null surface, 0.0 or a negative
                // value hides it.
                listingItemSurfaceGroup.visibility =
                    if (recommendationDetail.surface != null && recommendationDetail.surface > 0.0) View.VISIBLE else View.INVISIBLE

                listingItemRoomsGroup.setListingNumberOfRooms(listingItemRoomsValue, recommendationDetail.numberOfRooms)

                // A null or empty URL shows the placeholder. Otherwise loadResponsiveImage builds
                // a URL for the FIT preset, and the lambda loads it with a progress indicator and
                // scaling bounds of 5 to 30.
                if (recommendationDetail.imageUrl.isNullOrEmpty()) {
                    listingItemImage.setImageResource(R.drawable.ic_no_image_placeholder)
                } else {
                    CloudinaryConfig.loadResponsiveImage(
                        ResponsiveUrl.Preset.FIT,
                        recommendationDetail.imageUrl,
                        listingItemImage
                    ) { url ->
                        binding.listingItemImage.loadImageIntoView(
                            url,
                            ImageOptions.createWithProgress(
                                minScaling = 5f,
                                maxScaling = 30f,
                                showProgress = true
                            )
                        )
                    }
                }
            }

            // Lastly, I set the on click listener
            binding.root.setOnClickListener {
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows rather than an earlier one.
                onItemClick(it, recommendationDetail)
            }
        }

        private fun onItemClick(view: View?, recommendationDetail: RecommendationDetail) {
            // Only the listing id is passed on to the shared callback.
            callback.onListingClicked(recommendationDetail.id)
        }
    }
}
