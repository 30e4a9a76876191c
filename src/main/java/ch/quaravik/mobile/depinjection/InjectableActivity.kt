/*
 * Extension helpers that give a BaseActivity a ViewModel of type T made by its own
 * viewModelFactory, either at once or through a Lazy delegate. The receiver itself is the
 * ViewModelProvider owner, so repeated requests for one class on one receiver return the instance
 * that owner retains.
 */
package ch.quaravik.mobile.depinjection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity

inline fun <reified T : ViewModel> BaseActivity.getViewModelInstance(): T = with(this) {
    val factory = viewModelFactory
    val viewModel: T = when (this as Any) {
        is Fragment -> ViewModelProvider(this, factory).get(T::class.java)
        is FragmentActivity -> ViewModelProvider(this, factory).get(T::class.java)
        else -> throw RuntimeException("Can't get ViewModel ${T::class.java.name} on $this - This is not a FragmentActivity nor a Fragment")
    }
    viewModel
}

/**
 * The provider lookup runs on the first read of the delegated property, not when the delegate is
 * created, and it throws at that point if the receiver is neither a Fragment nor a
 * FragmentActivity.
 */
inline fun <reified T : ViewModel> BaseActivity.viewModelLazy(): Lazy<T> = lazy {
    with(this) {
        val factory = viewModelFactory
        val viewModel: T = when (this as Any) {
            is Fragment -> ViewModelProvider(this, factory).get(T::class.java)
            is FragmentActivity -> ViewModelProvider(this, factory).get(T::class.java)
            else -> throw RuntimeException("Can't get ViewModel ${T::class.java.name} on $this - This is not a FragmentActivity nor a Fragment")
        }
        viewModel
    }
}
