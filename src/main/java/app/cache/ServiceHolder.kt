package app.cache

/** Loads the cached values stored for the given ids. */
interface ServiceHolder<R, A> {
    suspend fun loadListings(ids: A): R
}
