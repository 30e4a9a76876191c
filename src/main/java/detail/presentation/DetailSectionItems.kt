package detail.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import listing.detail.items.DetailSection
import listing.detail.items.LoadState
import listing.detail.items.Recommendations

/**
 * The detail page's sections, one list entry each, as DetailLazyListBuilder lays them out; the
 * screen's callbacks are handed to the section that takes them. The description's translation is
 * not passed (null), so the sections show the original text. The gallery reports a tap with its
 * page to [onImageClick] and each page it turns to to [onPageChange].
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
) {
    DetailLazyListBuilder(
        sections, isRefreshing, { index, _ -> onImageClick(index) }, onPageChange, 0, 0, null, onTenantPlusClick, 0,
        { _, latLon -> onMapClick(latLon.lat, latLon.lon) }, onAddressClick, {}, onLinkClick,
        { phone -> onPhoneClick(phone.number) }, onAgencyClick, { _, _ -> onReportClick() }, onPhoneClick, onDocumentClick,
        { entry -> onSimilarFavouriteClick(entry.id, entry.isFavourite) }, { index, id -> onSimilarListingClick(id, index) },
        onLinkClick, onRetryClick, onRetryClick, scope, {}, listState, onVideoClick,
    ).invoke(this)
}
