package ch.quaravik.mobile.search.search.data

import android.net.Uri

import ch.quaravik.mobile.searchparameters.UniversalSearchParameter

/**
 * Rewrites the deep link and maps it to the matching [UniversalSearchParameter].
 *
 * @param deepLinkUri Uri to parse query parameters from
 * @return Matched search parameters
 */
internal suspend fun SearchViewModel.parseDeepLinkParameters(deepLinkUri: Uri): UniversalSearchParameter? {
    // The rewrite is applied to the string form first, so the repository only sees the rewritten
    // link.
    return deepLinkRepository.parseSearchParameters(Uri.parse(rewriteHelper.rewrite(deepLinkUri.toString())))
}
