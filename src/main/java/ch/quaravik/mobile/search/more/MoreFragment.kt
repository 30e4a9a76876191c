/*
 * Hosts the Compose "more" screen in a fragment and reports screen views to analytics.
 * MoreViewModel is created in onCreate, loaded when the view is built and refreshed on each
 * resume. Once the view exists, a shared SearchNavigationViewModel receives a status bar color
 * action. A screen view is tracked on first creation and each time the app returns to the
 * foreground.
 */
package ch.quaravik.mobile.search.more

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import analytics.sendRetardedGtmEvent
import appvisibility.AppVisibilityListener
import ch.quaravik.mobile.R
import ch.quaravik.mobile.di.SimpleActivityActions
import ch.quaravik.mobile.search.SearchBaseFragment2
import ch.quaravik.mobile.tracking.AnalyticsEvent
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.material.composethemeadapter.MdcTheme
import component.SearchAppComponent
import navigation.SearchNavigationViewModel
import viewmodel.MoreViewModel

class MoreFragment : SearchBaseFragment2(), AppVisibilityListener {

    // Scoped to the host activity when attached, otherwise to this fragment
    private val viewModelLazy = lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(SearchNavigationViewModel::class.java)
        } ?: ViewModelProvider(this, viewModelFactory).get(SearchNavigationViewModel::class.java)
    }

    /**
     * Resolved on first call rather than at construction, when no activity is attached yet.
     */
    private fun getSharedViewModel() = viewModelLazy.value

    private lateinit var moreViewModel: MoreViewModel

    private fun trackScreenView() {
        sendRetardedGtmEvent(AnalyticsEvent.Name.SCREEN_MORE) {
            pageType(AnalyticsEvent.PageType.MORE)
        }
    }

    override fun inject(searchAppComponent: SearchAppComponent) {
        searchAppComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // This relies on onCreate running before onCreateView, so the lateinit field is already
        // set.
        moreViewModel.load(context)
        setContent {
            MdcTheme {
                ProvideWindowInsets {
                    // The language-change callback posts recreate to the main looper, which defers
                    // it until the current callback returns.
                    MoreScreen(
                        quaravikLtd = {
                            QuaravikLtdFragment.show(parentFragmentManager)
                        },
                        languageChange = {
                            Handler(Looper.getMainLooper()).post { activity?.recreate() }
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment with the default factory, unlike the shared view model, which
        // uses viewModelFactory.
        moreViewModel = ViewModelProvider(this).get(MoreViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, while load runs only when the view is built.
        moreViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getSharedViewModel().activityActions().postAction(
            SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to R.color.theme_independent_dark
        )

        // Skipped when state is restored, so a recreated view is not counted as a new screen view.
        if (savedInstanceState == null) trackScreenView()
    }

    /**
     * Both arguments are unused, so every return to the foreground counts as a view.
     */
    override fun onAppForeground(warmStart: Boolean, inActiveTime: Long) {
        trackScreenView()
    }
}
