/*
 * A screen where the user draws a polygon on a map to use as a search region, with a search button
 * and a clear button. When the map becomes ready, it is styled, centred on the position and zoom
 * passed in the arguments, and handed to the drawing child view; a polygon already stored in the
 * search view model is shown as a starting shape. Drawing a shape enables the search button, and
 * deleting it disables the button again. Search stores the polygon as the new region parameter and
 * navigates back. The optional reveal settings drive both the enter and exit animations.
 */
package ch.quaravik.mobile.search.search.input.polygon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.content.d_2
import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.applyInsets
import ch.quaravik.mobile.search.SearchBaseFragment
import ch.quaravik.mobile.search.search.data.SearchViewModel
import ch.quaravik.mobile.search.search.tracking.SearchFragmentTracking
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.ui.RevealAnimationSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.a_2
import playservices.PlayServicesAvailability
import maputils.GoogleMapUtils
import databinding.FragmentPolygonInputBinding
import viewmodel.sharedViewModel
import navigation.NavigationEvent
import navigation.SearchNavigationViewModel
import maps.CameraUpdates
import maps.MapReadyListener
import maps.PolygonMapFragment
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import reveal.RevealAnimationHost
import reveal.RevealAnimations

@w1_2
@x1_2
class PolygonInputFragment : SearchBaseFragment(), MapReadyListener, RevealAnimationHost {
    private var binding: FragmentPolygonInputBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so map and click
     * callbacks that fire after the view is gone would fail here.
     */
    private val requireBinding get() = binding!!
    /**
     * Set in onViewCreated, which must run before onMapReady reads it to position the camera.
     */
    private lateinit var initialCenterPosition: LatLng
    private var initialZoom = 14f
    /**
     * Holds the top window inset that arrives before a map is stored; 0 means nothing is pending.
     */
    private var pendingTopInset: Int = 0
    private val navigationViewModel by sharedViewModel<SearchNavigationViewModel>()
    private val searchViewModel by sharedViewModel<SearchViewModel>()
    /**
     * Stays null until onMapReady stores the map, and the inset listener branches on this.
     */
    private var googleMap: a_2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPolygonInputBinding.inflate(inflater, container, false)
        // Present only when the fragment was built by newInstance; without it, no enter animation
        // is prepared.
        val revealAnimationSettings: RevealAnimationSettings? = arguments?.getParcelable(
            REVEAL_ANIMATION_KEY
        )
        if (revealAnimationSettings != null) {
            // The two colours go to prepareEnter in the opposite order from runExit.
            RevealAnimations.prepareEnter(
                requireBinding.root, revealAnimationSettings,
                d_2.f(requireBinding.root.context, R.color.blue4),
                d_2.f(requireBinding.root.context, R.color.themeColor)
            )
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so nothing holds on to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0,0 when no center was supplied.
        initialCenterPosition = arguments?.getParcelable(INITIAL_CENTER_KEY) ?: LatLng(0.0, 0.0)
        initialZoom = arguments?.getFloat(INITIAL_ZOOM_KEY) ?: 14f

        // Adds the map child before the drawing callbacks are wired.
        attachMapFragment(this, requireBinding.polygonInputMapContainer)

        requireBinding.searchStartButton.setOnClickListener { searchClicked() }
        requireBinding.clearButton.setOnClickListener { clearClicked() }
        // Each callback goes through requireBinding, so it must only fire while the view exists.
        requireBinding.polygonMapFragment.setPolygonDrawingStarted { requireBinding.polygonMapFragment.onDrawingStarted() }
        requireBinding.polygonMapFragment.setPolygonDrawnCallback {
            requireBinding.headerText.setText(R.string.polygon_input_confirm_drawing_to_search)
            requireBinding.searchStartButton.setEnabled(true)
        }
        requireBinding.polygonMapFragment.setPolygonDeleted {
            requireBinding.searchStartButton.setEnabled(false)
            requireBinding.headerText.setText(R.string.polygon_input_start_drawing_now)
            requireBinding.polygonMapFragment.resetDrawing()
        }

        // Only runs on a fresh start, so a restored instance keeps its drawing and the button's
        // enabled state.
        if (savedInstanceState == null) {
            requireBinding.polygonMapFragment.resetDrawing()
            requireBinding.searchStartButton.setEnabled(false)
        }

        // Pads the map below the status bar, or remembers the inset until the map is ready
        requireBinding.polygonInputMapContainer.applyInsets {
            googleMap?.run { this.f0(0, it.systemWindowInsetTop, 0, 0) } ?: run { pendingTopInset = it.systemWindowInsetTop }
            it
        }
    }

    /**
     * Does nothing unless the availability check returns 0. The tag lookup prevents a second map
     * fragment from being added when the child manager already holds one, for example after
     * recreation. The callback is registered before the add, so it sees the new child.
     */
    private fun attachMapFragment(fragment: Fragment, v: View) {
        fragment.context?.run {
            // 0 means Google Play services are available
            if (PlayServicesAvailability.getInstance().isAvailable(this) == 0) {
                fragment.childFragmentManager
                    .v1(ChildFragmentCallback(fragment, this@PolygonInputFragment), false)
                if (fragment.childFragmentManager.q0("tagGoogleMapFragment") == null) {
                    val mapFragment = PolygonMapFragment()
                    fragment.childFragmentManager.r()
                        .g(v.id, mapFragment, "tagGoogleMapFragment")
                        .q()
                    fragment.childFragmentManager.l0()
                }
            }
        }
    }

    private class ChildFragmentCallback(
        private val fragment: Fragment,
        private val polygonInputFragment: PolygonInputFragment
    ) : FragmentManager.m_2() {
        override fun k(fm: FragmentManager, f: Fragment) {
            super.k(fm, f)
            // Passes itself to T1 on the first callback it receives, before wiring the listener.
            fragment.childFragmentManager.T1(this)
            if (f is PolygonMapFragment) {
                f.setMapReadyListener(polygonInputFragment)
            }
        }
    }

    /**
     * The map is styled, and two r() settings are given false, before the camera moves and the map
     * is shared with the drawing view.
     */
    override fun onMapReady(googleMap: a_2) {
        context?.apply {
            GoogleMapUtils.applyStyle(googleMap, this)
        }
        googleMap.r().n(false)
        googleMap.r().o(false)
        // If the inset listener stored a value earlier, say 48, this calls f0(0, 48, 0, 0). Only
        // when nothing was stored is the map saved in googleMap for later inset callbacks.
        pendingTopInset.let {
            if (it > 0) {
                googleMap.f0(0, it, 0, 0)
            } else {
                this.googleMap = googleMap
            }
        }

        googleMap.w(CameraUpdates.newLatLngZoom(initialCenterPosition, initialZoom))
        requireBinding.polygonMapFragment.setMap(googleMap)
        // Prefill existing polygon if possible
        val existingParam = searchViewModel.regionParameterStateView.value as? PolygonArea
        if (existingParam != null) {
            requireBinding.polygonMapFragment.setOldPolygon(existingParam)
            requireBinding.headerText.setText(R.string.polygon_input_draw_to_replace)
        }
    }

    /**
     * Reached only after the drawn callback has enabled the button. The polygon's search area also
     * becomes the tracking id.
     */
    private fun searchClicked() {
        val polygonArea = requireBinding.polygonMapFragment.toPolygonArea()
        searchViewModel.setNewRegionParameter(polygonArea)
        SearchFragmentTracking.trackSearchEvent {
            setLocationTrackingId(polygonArea.searchArea)
            setSearchType(AnalyticsEvent.SearchType.POLYGON)
        }
        navigationViewModel.navigationEvents().send(NavigationEvent.NavigateBack)
    }

    /**
     * Leaves without setting a region parameter.
     */
    private fun clearClicked() {
        requireBinding.polygonMapFragment.clear()
        navigationViewModel.navigationEvents().send(NavigationEvent.NavigateBack)
    }

    override fun runRevealExit(listener: RevealAnimationHost.RevealAnimationListener) {
        // With no view or no reveal settings, nothing runs and the listener is never called.
        val rootView = view ?: return
        val revealAnimationSettings: RevealAnimationSettings? = arguments?.getParcelable(
            REVEAL_ANIMATION_KEY
        )
        if (revealAnimationSettings != null) {
            RevealAnimations.runExit(
                rootView, revealAnimationSettings,
                d_2.f(
                    rootView.context,
                    R.color.themeColor
                ),
                d_2.f(
                    rootView.context,
                    R.color.blue4
                ),
                RevealListenerWrapper(listener)
            )
        }
    }

    /**
     * Only forwards onRevealFinished to the wrapped listener.
     */
    private class RevealListenerWrapper(
        private val listener: RevealAnimationHost.RevealAnimationListener
    ) : RevealAnimationHost.RevealAnimationListener {
        override fun onRevealFinished() {
            listener.onRevealFinished()
        }
    }

    companion object {
        /**
         * Stores the reveal settings, the center and the zoom under the keys that onCreateView,
         * onViewCreated and runRevealExit read back.
         */
        fun newInstance(
            centerPosition: LatLng,
            currentZoom: Float,
            revealAnimationSettings: RevealAnimationSettings
        ): PolygonInputFragment {
            return PolygonInputFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(REVEAL_ANIMATION_KEY, revealAnimationSettings)
                    putParcelable(INITIAL_CENTER_KEY, centerPosition)
                    putFloat(INITIAL_ZOOM_KEY, currentZoom)
                }
            }
        }

        private const val REVEAL_ANIMATION_KEY = "keyRevealAnimationSettings"
        private const val INITIAL_CENTER_KEY = "keyInitialCenterPosition"
        private const val INITIAL_ZOOM_KEY = "keyInitialZoom"
    }
}
