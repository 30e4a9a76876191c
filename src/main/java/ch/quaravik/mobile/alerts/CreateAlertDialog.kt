/*
 * A full-screen dialog that names and creates an alert for a query. newInstance puts the name and
 * a query built from the parameter map into the fragment arguments. The Compose content either
 * passes the typed name and the stored query to the view model's createAlert, or calls K(). The
 * view model's status LiveData then decides what follows: on Created the dialog posts a fragment
 * result under TAG, sets a flag in AlertsStateHolder, shows a toast and calls K(); on Error it
 * only shows a toast.
 */
package ch.quaravik.mobile.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import base.BaseDialogFragment
import base.viewModel

import ch.quaravik.mobile.alerts.data.CreateAlertViewModel
import ch.quaravik.mobile.alerts.data.CreateAlertViewModel.CreationStatus
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.ui.CreateAlertContent
import ch.quaravik.mobile.alerts.ui.CreateAlertScreen

import di.AlertsComponentHolder
import di.AlertsViewModelFactory

import javax.inject.Inject

import state.AlertsStateHolder

public class CreateAlertDialog : BaseDialogFragment() {

    /**
     * Filled by inject(); provideViewModelFactory reads this lateinit field, so it throws if
     * called before inject has run.
     */
    @Inject
    internal lateinit var alertsViewModelFactory: AlertsViewModelFactory

    private val viewModel: CreateAlertViewModel by viewModel()

    override fun provideViewModelFactory(): ViewModelProvider.Factory = alertsViewModelFactory

    override fun inject() {
        AlertsComponentHolder.component().inject(this)
    }

    private fun createAlert(alertName: String) {
        // A missing query argument becomes an empty string, so createAlert still runs.
        viewModel.createAlert(alertName, arguments?.getString(ALERT_QUERY_KEY).orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val alertName = arguments?.getString(ALERT_NAME_KEY).orEmpty()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // status change cannot show a toast on a dead view.
        viewModel.status.observe(viewLifecycleOwner) { status: CreationStatus? ->
            when (status) {
                CreationStatus.Created -> {
                    // The bundle is empty, so listeners registered for TAG learn only that an
                    // alert was created.
                    setFragmentResult(TAG, Bundle())
                    AlertsStateHolder.isNewSearchCreated = true
                    Toast.makeText(requireContext(), R.string.alerts_new_created, Toast.LENGTH_SHORT).show()
                    K()
                }

                CreationStatus.Error -> {
                    Toast.makeText(requireContext(), R.string.error_general_message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                CreateAlertScreen {
                    // Creates the alert when confirmed, otherwise closes the dialog
                    CreateAlertContent(alertName, viewModel) { create: Boolean, name: String ->
                        if (create) createAlert(name) else K()
                    }
                }
            }
        }
    }

    public companion object {
        public const val TAG: String = "CreateAlertFragment"

        public const val ALERT_NAME_KEY: String = "AlertName"
        public const val ALERT_QUERY_KEY: String = "AlertQuery"

        /**
         * The query is built from paramsMap when the dialog is created and saved in the arguments
         * next to the name.
         */
        public fun newInstance(alertName: String, paramsMap: Map<String, String>): CreateAlertDialog = CreateAlertDialog().apply {
            arguments = bundleOf(
                ALERT_NAME_KEY to alertName,
                ALERT_QUERY_KEY to AlertsRepository.buildQuery(paramsMap)
            )
        }
    }
}
