package ch.quaravik.mobile.search.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.quaravik.mobile.search.search.data.SearchViewModel
import injection.ViewModelOwner

/**
 * Provides the SearchViewModel shared with the host activity of the owner,
 * or scoped to the owner itself when it has no activity.
 */
class SearchResultSharedViewModel(private val owner: ViewModelOwner) {

    operator fun invoke(): SearchViewModel = owner.let {
        val activityFragment = owner.hostActivity()
        when {
            // Without a host activity the model is scoped to the owner alone, so it is not shared
            // with any other screen.
            activityFragment == null -> ViewModelProvider(owner, owner.viewModelFactory()).get(SearchViewModel::class.java)
            (activityFragment as Any) is Fragment -> ViewModelProvider(activityFragment, owner.viewModelFactory()).get(SearchViewModel::class.java)
            else -> ViewModelProvider(activityFragment, owner.viewModelFactory()).get(SearchViewModel::class.java)
        }
    }
}
