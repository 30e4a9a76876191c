/*
 * Extension helpers that give a BaseDialogFragment a ViewModel of type T from its
 * viewModelFactory, each either at once or as a Lazy delegate. The ViewModel is scoped either to
 * the dialog itself or to its host activity. Activity-scoped lookups make the activity the
 * ViewModelProvider owner, so every caller on that activity asking for the same class shares one
 * instance.
 */
package ch.quaravik.mobile.depinjection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseDialogFragment

// Scoped to the host activity; falls back to this fragment when it is not attached.
inline fun <reified T : ViewModel> BaseDialogFragment.getParentViewModel(): T = with(this) {
    val parent = activity
    // The factory still comes from the dialog. Both branches make the activity the owner, and
    // since get returns a non-null instance, the elvis fallback runs only when activity is null.
    parent?.run {
        val factory = this@getParentViewModel.viewModelFactory
        if ((this as Any) is Fragment) {
            ViewModelProvider(this, factory).get(T::class.java)
        } else {
            ViewModelProvider(this, factory).get(T::class.java)
        }
    } ?: ViewModelProvider(this, viewModelFactory).get(T::class.java)
}

inline fun <reified T : ViewModel> BaseDialogFragment.getViewModel(): T = with(this) {
    val factory = viewModelFactory
    val viewModel: T = when (this as Any) {
        is Fragment -> ViewModelProvider(this, factory).get(T::class.java)
        is FragmentActivity -> ViewModelProvider(this, factory).get(T::class.java)
        else -> throw RuntimeException("Can't get ViewModel ${T::class.java.name} on $this - This is not a FragmentActivity nor a Fragment")
    }
    viewModel
}

/**
 * The activity is read on the first access, so a dialog that is not yet attached then stays bound
 * to its own scope for the rest of this delegate's life.
 */
inline fun <reified T : ViewModel> BaseDialogFragment.sharedViewModelLazy(): Lazy<T> = lazy {
    with(this) {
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
 * Scoped to this dialog alone; it throws on that first access if the receiver is neither a
 * Fragment nor a FragmentActivity.
 */
inline fun <reified T : ViewModel> BaseDialogFragment.viewModelLazy(): Lazy<T> = lazy {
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
