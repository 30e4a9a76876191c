/*
 * Turns each loading-status emission for a listing into detail screen state on the view model. On
 * success it stores the listing on the model, derives images, a virtual tour link, the title,
 * tracking parameters, content items, a contact card and a formatted price, and then publishes
 * them as one DetailContent. Loading and error publish placeholder states, and any other status is
 * ignored.
 */
package ch.quaravik.mobile.search.detail

import ba.Success
import bc.OfferTypeMapper
import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.URLType
import ch.quaravik.mobile.models.getImageAttachments
import ch.quaravik.mobile.models.joinTrackingCategories
import ch.quaravik.mobile.models.pickByLanguage
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.utils.Status
import dd.Resource
import hb.DetailContent
import hb.ErrorState
import hb.LoadingState
import ja.PriceFormatter
import jc.TrackingFactory
import la.ContactCardFactory
import lb.FraudItem
import u9.FeatureFlagChecker
import uu.FlowCollector

internal class LoadDetailCollector(private val model: DetailViewModel) : FlowCollector<Resource<Success<HgListing>>> {
    override suspend fun emit(value: Resource<Success<HgListing>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The cast assumes that data on SUCCESS is a Success; any other value throws a
                // ClassCastException here.
                val response = (value.data as Success<HgListing>).data
                // Set before anything is built, so model code that runs later in this method, such
                // as createContentDataAccess, reads this listing rather than the previous one.
                model.listing = response.listing

                val isOfflineListing = response.isOffline

                // Calling is offered only when the device can place calls and the listing is not
                // paused; the same flag feeds both content creation and price formatting.
                val isTelephonyAvailable = model.checkCallAppAvailableUseCase() && !response.paused
                val imageAttachments = response.listing.localization.pickByLanguage()?.getImageAttachments()

                // first URL that is a virtual tour or whose title mentions "360"
                val virtualTourUrl = response.listing.localization
                    .pickByLanguage()?.urls
                    ?.firstOrNull { it.type == URLType.VirtualTour || it.title?.contains("360") == true }
                val title = response.listing.localization.pickByLanguage()?.text?.title
                val trackingParameters = TrackingFactory.create(response).apply {
                    setPageType(AnalyticsEvent.PageType.PDP)
                    setOfferType(OfferTypeMapper.toGtmOfferType(response.listing.offerType))
                    setListingCategories(response.listing.categories.joinTrackingCategories())
                    // Counts the images of the language-picked localization, or 0 when either the
                    // localization or its attachments are missing.
                    setListingPictureCount(imageAttachments?.size ?: 0)
                    setFeatureTranslate(FeatureFlagChecker.Companion.isEnabled(FeatureFlag.MlKitTranslation))
                    setOffline(response.isOffline)
                }

                val content = model.createContentDataAccess(response, isTelephonyAvailable)

                val item = DetailContent(
                    response.id,
                    response.listing.offerType,
                    imageAttachments,
                    response.isFavorite,
                    isOfflineListing,
                    content,
                    virtualTourUrl,
                    title,
                    ContactCardFactory.create(response),
                    PriceFormatter.Default.format(response.listing, isTelephonyAvailable),
                    model.isFavoriteUpdated,
                    trackingParameters
                )

                model.detailStateMutable.setValue(item)

                // Done after publishing: when the content includes a fraud item, a set flag is
                // cleared, so later emissions carry false.
                if (content.any { it is FraudItem } && model.isFavoriteUpdated) {
                    model.isFavoriteUpdated = false
                }
            }
            Status.LOADING -> model.detailStateMutable.setValue(LoadingState)
            Status.ERROR -> model.detailStateMutable.setValue(ErrorState(value.data))
            else -> {
                // noop
            }
        }
    }
}
