/*
 * A (View) -> Unit callback that submits the view model's current region parameter again, or a new
 * SimpleRegionParameter when none is held.
 */
package ch.quaravik.mobile.search.search

import android.view.View

import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.searchparameters.locationparameters.SimpleRegionParameter

class NetworkProblemRetryAction(private val outerFragment: SearchResultFragment) : (
    @ParameterName(name = "it")    View
) -> Unit {

    override fun invoke(it: View) {
        // The held value must be a RegionParameter or null, or the cast throws.
        outerFragment.peekSearchViewModel().setNewRegionParameter(
            (outerFragment.peekSearchViewModel().regionParameterStateView.value
                as RegionParameter?) ?: SimpleRegionParameter("")
        )
    }
}
