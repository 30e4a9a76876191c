package app.filterevents

/** One-off events the filter screen reacts to. */
sealed class FiltersEvent {
    /** The search was submitted: the screen opens the result list. */
    object SearchSubmitted : FiltersEvent()
}
