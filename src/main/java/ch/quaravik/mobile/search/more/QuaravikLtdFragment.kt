/*
 * Shows a full-screen dialog with a close button, three support links, and links to the terms and
 * privacy pages. Each link hands its Uri to AnalyticsRouter together with the clicked view's
 * context. Callers open the dialog through the companion show, which adds a new instance under a
 * fixed tag. The style is set in onCreate before the view is inflated. Once the view exists, its
 * listeners are wired and window insets are added on top of the container's layout margins.
 */
package ch.quaravik.mobile.search.more

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.applyWindowInsets
import databinding.MoreHgLtdFragmentBinding
import legal.LegalHolder
import links.LinkHolder
import routing.AnalyticsRouter

class QuaravikLtdFragment : DialogFragment() {

    /**
     * All five link listeners go through this helper into AnalyticsRouter.routeUri.
     */
    private fun openUri(uriToShow: Uri, context: Context) {
        AnalyticsRouter.routeUri(uriToShow, context)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here rather
        // than after the view exists.
        setStyle(STYLE_NORMAL, R.style.BaseTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.more_hg_ltd_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = MoreHgLtdFragmentBinding.bind(view)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.primarySupportLink.setOnClickListener {
            openUri(LinkHolder.primarySupportPage, it.context)
        }
        binding.secondarySupportLink.setOnClickListener {
            openUri(LinkHolder.secondarySupportPage, it.context)
        }
        binding.tertiarySupportLink.setOnClickListener {
            openUri(LinkHolder.tertiarySupportPage, it.context)
        }
        binding.termsLink.setOnClickListener {
            openUri(LegalHolder.localeTermsUri, it.context)
        }
        binding.privacyLink.setOnClickListener {
            openUri(LegalHolder.localePrivacyUri, it.context)
        }
        // Keeps the content clear of the system bars in the full-screen dialog
        val layoutMargins = binding.ltdContainer.layoutParams as ViewGroup.MarginLayoutParams
        // The layout margins are captured once, before any insets arrive. Reading them inside the
        // callback would stack insets onto margins that already include them each time the
        // callback runs.
        val initialTop = layoutMargins.topMargin
        val initialLeft = layoutMargins.leftMargin
        val initialRight = layoutMargins.rightMargin
        applyWindowInsets(binding.ltdContainer) { insets ->
            binding.ltdContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Insets are added to the margins set in the layout, so those margins are kept.
                topMargin = initialTop + insets.systemWindowInsetTop
                leftMargin = initialLeft + insets.systemWindowInsetLeft
                rightMargin = initialRight + insets.systemWindowInsetRight
            }
            insets
        }
    }

    companion object {

        /**
         * Fixed tag under which the dialog is added to the FragmentManager.
         */
        private const val TAG = "keyLtdDialog"

        /**
         * Each call creates and shows a fresh instance under TAG.
         */
        fun show(fragmentManager: FragmentManager) {
            QuaravikLtdFragment().show(fragmentManager, TAG)
        }
    }
}
