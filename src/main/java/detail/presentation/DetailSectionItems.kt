package detail.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import group.swissmarketplace.core.model.geo.LatLon
import kotlinx.coroutines.CoroutineScope
import listing.detail.items.ContactPhoneItem
import listing.detail.items.DetailSection
import listing.detail.items.LoadState
import listing.detail.items.Recommendations
import listing.detail.items.LocalizedText
import listing.detail.items.Translation

/**
 * The detail page's sections, one list entry each, as DetailLazyListBuilder lays them out; the
 * screen's callbacks are handed to the section that takes them. The description shows [translation]
 * (none: the original text only) and its toggle calls [onTranslateClick]. The gallery reports a tap with its
 * page to [onImageClick] and each page it turns to to [onPageChange]; the map section a tap on the
 * map with the address and its point to [onAddressMapClick], a long press on the address to
 * [onAddressLongClick].
 */
fun LazyListScope.detailSectionItems(
    sections: List<DetailSection>,
    isRefreshing: Boolean,
    recommendations: LoadState<Recommendations>?,
    onImageClick: (Int) -> Unit,
    onVideoClick: (String) -> Unit,
    onVirtualTourClick: (String) -> Unit,
    onDocumentClick: (String) -> Unit,
    onMapClick: (Double, Double) -> Unit,
    onPhoneClick: (String) -> Unit,
    onSimilarListingClick: (String, Int) -> Unit,
    onLinkClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onSimilarFavouriteClick: (String, Boolean) -> Unit,
    onSectionExpand: (String) -> Unit,
    onShowMoreClick: (String, String) -> Unit,
    onAddressClick: (String) -> Unit,
    onAgencyClick: (String) -> Unit,
    onSectionVisible: (String) -> Unit,
    onTrackEvent: (String) -> Unit,
    onReportClick: () -> Unit,
    onLoadRecommendations: () -> Unit,
    onTenantPlusClick: () -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    onPageChange: (Int) -> Unit = {},
    onAddressMapClick: (String, LatLon) -> Unit = { _, latLon -> onMapClick(latLon.lat, latLon.lon) },
    onAddressLongClick: (String) -> Unit = onAddressClick,
    translation: Translation<LocalizedText>? = null,
    onTranslateClick: () -> Unit = {},
    onPhoneItemClick: (ContactPhoneItem) -> Unit = { phone -> onPhoneClick(phone.number) },
    onWebsiteClick: (String) -> Unit = onLinkClick,
    onDescriptionExpand: (Boolean) -> Unit = {},
) {
    DetailLazyListBuilder(
        sections, isRefreshing, { index, _ -> onImageClick(index) }, onPageChange, 0, 0, translation, onTenantPlusClick, 0,
        onAddressMapClick, onAddressLongClick, onTranslateClick, onWebsiteClick,
        onPhoneItemClick, onAgencyClick, { _, _ -> onReportClick() }, onPhoneClick, onDocumentClick,
        { entry -> onSimilarFavouriteClick(entry.id, entry.isFavourite) }, { index, id -> onSimilarListingClick(id, index) },
        onLinkClick, onRetryClick, onRetryClick, scope, onDescriptionExpand, listState, onVideoClick,
    ).invoke(this)
}
