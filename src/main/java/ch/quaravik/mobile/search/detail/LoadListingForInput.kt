/*
 * Sends input that matches the web URL pattern to the model's URI handling, together with the
 * fragment, and passes any other input to detail loading as given.
 */
package ch.quaravik.mobile.search.detail

import android.net.Uri
import android.util.Patterns
import androidx.fragment.app.Fragment

internal suspend fun loadListingForInput(input: String, model: DetailViewModel, fragment: Fragment) :Unit {
    when {
        Patterns.WEB_URL.matcher(input).matches() -> {
            val uri = Uri.parse(input)
            model.handleUriAccess(uri, fragment)
        }
        else -> {
            model.loadDetailAccess(input)
        }
    }
}
