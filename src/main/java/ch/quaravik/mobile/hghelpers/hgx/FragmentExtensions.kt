/*
 * Fragment helpers find a child view by id in the fragment's root view, giving null whenever that
 * root view is null.
 */
package ch.quaravik.mobile.hghelpers.hgx

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * The lookup runs only once, on first access, and lazy keeps that first result, even null.
 */
fun <T : View> Fragment.bind(@IdRes idRes: Int): Lazy<T?> = lazy { view?.findViewById<T>(idRes) }

@JvmName("bindView")
fun Fragment.bind(@IdRes idRes: Int): Lazy<View?> = lazy { view?.findViewById<View>(idRes) }

@JvmName("getTheView")
fun Fragment.getTheView(@IdRes id: Int): View? {
  return view?.findViewById(id)
}

fun <T : View> Fragment.findTypedView(@IdRes id: Int): T? {
  return view?.findViewById(id)
}
