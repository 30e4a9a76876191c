/*
 * A () -> ViewModel provider of the SearchNavigationViewModel, scoped to the owner's activity when
 * there is one so users of that activity share an instance, and to the owner itself otherwise.
 */
package ch.quaravik.mobile.search.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import viewmodel.ViewModelOwner

import navigation.SearchNavigationViewModel

class SharedViewModelLazy(private val owner: ViewModelOwner) : () -> ViewModel {

    /**
     * Each call builds a new ViewModelProvider, but get returns the instance already in that
     * store, using the factory only on first creation.
     */
    override fun invoke(): ViewModel {
        return owner.activity?.let { activity ->
            val factory = owner.viewModelFactory
            // Both kinds of owner resolve the view model the same way
            if ((activity as Any) is Fragment) {
                ViewModelProvider(activity, factory).get(SearchNavigationViewModel::class.java)
            } else {
                ViewModelProvider(activity, factory).get(SearchNavigationViewModel::class.java)
            }
        } ?: ViewModelProvider(owner, owner.viewModelFactory).get(SearchNavigationViewModel::class.java)
    }
}
