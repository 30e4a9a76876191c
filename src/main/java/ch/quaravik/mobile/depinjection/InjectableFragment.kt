/*
 * Extension helpers that give any ViewModelOwner a ViewModel of type T from its viewModelFactory,
 * each either at once or as a Lazy delegate. The ViewModel is scoped either to the receiver itself
 * or to the owner's activity. Activity-scoped lookups use the activity as ViewModelProvider owner,
 * so callers on that activity asking for the same class share one instance, while receiver-scoped
 * lookups return what the receiver's own store retains.
 */
package ch.quaravik.mobile.depinjection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.ViewModelOwner

// Scoped to the host activity; falls back to this fragment when it is not attached.
inline fun <reified T : ViewModel> ViewModelOwner.getParentViewModel(): T = with(this) {
    val parent = activity
    // The factory is the receiver's, not the activity's. Because get returns a non-null instance,
    // the elvis fallback to the receiver's own scope is taken only when activity is null.
    parent?.run {
        val factory = this@getParentViewModel.viewModelFactory
        if ((this as Any) is Fragment) {
            ViewModelProvider(this, factory).get(T::class.java)
        } else {
            ViewModelProvider(this, factory).get(T::class.java)
        }
    } ?: ViewModelProvider(this, viewModelFactory).get(T::class.java)
}

/**
 * Throws a RuntimeException when the receiver is at runtime neither a Fragment nor a
 * FragmentActivity.
 */
inline fun <reified T : ViewModel> ViewModelOwner.getViewModel(): T = with(this) {
    val factory = viewModelFactory
    val viewModel: T = when (this as Any) {
        is Fragment -> ViewModelProvider(this, factory).get(T::class.java)
        is FragmentActivity -> ViewModelProvider(this, factory).get(T::class.java)
        else -> throw RuntimeException("Can't get ViewModel ${T::class.java.name} on $this - This is not a FragmentActivity nor a Fragment")
    }
    viewModel
}

inline fun <reified T : ViewModel> ViewModelOwner.sharedViewModelLazy(): Lazy<T> = lazy {
    with(this) {
        // The activity is read on the first property access, not at delegate creation, so an owner
        // with no activity at that moment keeps the receiver-scoped instance afterwards.
        val parent = activity
        parent?.run {
            val factory = this@sharedViewModelLazy.viewModelFactory
            if ((this as Any) is Fragment) {
                ViewModelProvider(this, factory).get(T::class.java)
            } else {
                ViewModelProvider(this, factory).get(T::class.java)
            }
        } ?: ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }
}

/**
 * The receiver-scoped lookup is deferred to the first read and throws then if the receiver is
 * neither a Fragment nor a FragmentActivity.
 */
inline fun <reified T : ViewModel> ViewModelOwner.viewModelLazy(): Lazy<T> = lazy {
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
