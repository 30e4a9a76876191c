package app.items

/** Recomputes what the filter screen shows for the current filters (the live result count). */
interface FilterRepository {
    suspend fun refresh()
}
