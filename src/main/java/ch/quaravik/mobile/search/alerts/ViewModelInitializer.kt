/*
 * Builds an AlertsResultViewModel through ActivityViewModelFactory with the owner and its
 * viewModelFactory. It does so only when the owner is a Fragment or FragmentActivity, and both
 * branches make the same call. Any other owner type makes invoke throw a RuntimeException naming
 * the view model class and the owner.
 */
package ch.quaravik.mobile.search.alerts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import ch.quaravik.mobile.alerts.ActivityViewModelFactory
import viewmodel.ViewModelOwner

class ViewModelInitializer(private val owner: ViewModelOwner) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val self = this
        val factory = this.owner.viewModelFactory

        return when (owner as Any) {
            is Fragment -> ActivityViewModelFactory.createViewModel(
                owner,
                factory,
                AlertsResultViewModel::class.java
            )
            is FragmentActivity -> ActivityViewModelFactory.createViewModel(
                owner,
                factory,
                AlertsResultViewModel::class.java
            )
            else -> throw RuntimeException("Can't get ViewModel " + AlertsResultViewModel::class.java.name + " on " + self.owner + " - This is not a FragmentActivity nor a Fragment")
        }
    }
}
