package listing.detail.items

import listing.SmgListing

/** The detail screen's name for a section of the detail page. */
typealias DetailSection = DetailItem

/** The listings recommended for a listing. */
typealias Recommendations = List<SmgListing>

/** Every field at its default, loading as given. */
fun DetailState(loading: Boolean): DetailState =
    DetailState.`copy$default`(DetailState(), loading, false, false, null, null, null, null, null, null, null, null, null, false, 8190)

/** A load in progress or its outcome. */
sealed class LoadState<T> {
    class Loading<T> : LoadState<T>()
    data class Loaded<T>(val data: T) : LoadState<T>()
}
