/*
 * Hosts the insertion screen as Compose content and sends an ADS screen-view event when the view
 * is first created and again each time the app resumes. The companion builds the insertion web
 * address, where the feature flag picks the suffix added to the UTM string and, when on, forces
 * the view path.
 */
package ch.quaravik.mobile.insertion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.insertion.ui.insertionContent
import ch.quaravik.mobile.insertion.ui.insertionScreen
import ch.quaravik.mobile.tracking.AnalyticsEvent
import da.R
import dd.sendRetardedGtmEvent
import oa.AppVisibilityListener
import u9.FeatureFlagChecker

class InsertionFragment : Fragment(), AppVisibilityListener {

    private fun trackScreenView() {
        sendRetardedGtmEvent(AnalyticsEvent.Name.SCREEN_ADS) {
            analyticsContext = AnalyticsEvent.AnalyticsContext.ADS
            setPageType(AnalyticsEvent.PageType.ADS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                insertionScreen {
                    insertionContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null bundle means the view is being recreated from saved state, so skipping here
        // avoids a second screen-view for the same visit.
        if (savedInstanceState == null) {
            trackScreenView()
        }
    }

    override fun onAppResumed(warmStart: Boolean, inActiveTime: Long) {
        // When the user has been in the background we want to track again this screen
        trackScreenView()
    }

    companion object {
        /**
         * Example: viewAds false with the flag on gives the view path plus the create UTM ending
         * in "!z2-ppa-b"; with the flag off it gives the create path and "!z2-ppa-a".
         */
        fun buildInsertionUrl(context: Context, viewAds: Boolean): String {
            val redirectInsertion = FeatureFlagChecker.isEnabled(FeatureFlag.InsertionRedirect)
            val insertionUtm = if (viewAds) {
                context.getString(R.string.insertion_view_utm)
            } else {
                context.getString(R.string.insertion_create_utm)
            }.plus(
                if (redirectInsertion) "!z2-ppa-b" else "!z2-ppa-a"
            )
            val insertionPath = if (viewAds || redirectInsertion) {
                context.getString(R.string.insertion_view_path)
            } else {
                context.getString(R.string.insertion_create_path)
            }
            // The path string is joined directly after the host, with no separator added.
            return "https://www.listings.example$insertionPath?$insertionUtm"
        }
    }
}
