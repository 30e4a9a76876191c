/*
 * Builds a SearchNavigationViewModel from a ViewModelOwner and its viewModelFactory. If the
 * owner's activity is a Fragment or FragmentActivity, it goes through FragmentViewModelFactory
 * with that activity. Otherwise it goes through ActivityViewModelFactory with the owner itself.
 */
package ch.quaravik.mobile.search.alerts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import ch.quaravik.mobile.alerts.ActivityViewModelFactory
import ch.quaravik.mobile.alerts.FragmentViewModelFactory
import searchnavigation.SearchNavigationViewModel
import viewmodel.ViewModelOwner

/** Create a ViewModel shared among all activity view */
class SharedViewModelInitializer(private val owner: ViewModelOwner) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val self = this

        // The owner path is used both when activity is null and when it is neither type, because
        // the let block then yields a null result and the elvis operator takes over.
        return owner.activity?.let {
            var result: ViewModel? = null

            when (it as Any) {
                is Fragment -> {
                    result = FragmentViewModelFactory.createViewModel(
                        it,
                        self.owner.viewModelFactory,
                        SearchNavigationViewModel::class.java
                    )
                }
                is FragmentActivity -> {
                    result = FragmentViewModelFactory.createViewModel(
                        it,
                        self.owner.viewModelFactory,
                        SearchNavigationViewModel::class.java
                    )
                }
            }
            result
        }
            ?: ActivityViewModelFactory.createViewModel(
                this.owner,
                this.owner.viewModelFactory,
                SearchNavigationViewModel::class.java
            )
    }
}
