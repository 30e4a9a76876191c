/*
 * Builds a list of readable alert summaries and runs a delete-with-undo flow for them.
 * loadAlertsNew collects the alert flow and turns each alert's stored query into a localized
 * one-line summary. It combines the result with deletedAlertIds, so hidden ids are filtered out
 * before AlertsState.Loaded is published. deleteAlert hides ids at once and queues a
 * DeleteAlertTask. The UI then calls finalizeDeletion to remove the oldest queued alerts from
 * storage, or runNextDeletion to drop that task so its alerts can show again.
 */
package ch.quaravik.mobile.alerts.summarylist.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.alerts.data.AppToLibraryProvider
import ch.quaravik.mobile.alerts.models.Alert
import ch.quaravik.mobile.alerts.usecases.DeleteAlertUseCase
import ch.quaravik.mobile.alerts.usecases.LoadAlertsUseCase
import ch.quaravik.mobile.hghelpers.hgx.toQueryMap
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.searchparameters.filterparameters.ParameterConfiguration
import ch.quaravik.mobile.searchparameters.filterparameters.chooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.formatRange
import ch.quaravik.mobile.searchparameters.filterparameters.formatSelection
import ch.quaravik.mobile.searchparameters.filterparameters.types.CheckBox
import ch.quaravik.mobile.searchparameters.filterparameters.types.DateSelection
import ch.quaravik.mobile.searchparameters.filterparameters.types.DoubleDropDown
import ch.quaravik.mobile.searchparameters.filterparameters.types.SingleSelection
import ch.quaravik.mobile.searchparameters.locationparameters.usecases.CreateRegionParamFromQueryMapUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.UUID
import filtervalues.DateValue
import filtervalues.RangeValue
import filtervalues.SelectionValue
import locationlabels.criteria
import localization.LocaleProvider

/**
 * State goes out through LiveData and is written from main-thread coroutines; only alert loading
 * and the storage delete run on ioDispatcher.
 */
class AlertListSummaryViewModel(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val loadAlertsUseCase: LoadAlertsUseCase,
    private val createRegionParamFromQueryMapUseCase: CreateRegionParamFromQueryMapUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    appToLibraryProvider: AppToLibraryProvider,
) : ViewModel() {
    /**
     * Read once at construction and used to parse each alert's query map into typed search
     * parameters.
     */
    private val parameterConfiguration: ParameterConfiguration = appToLibraryProvider.getParameterConfiguration()
    /**
     * Ids hidden from the list while their deletion is pending; each new value makes the combine
     * in loadAlertsNew filter and publish the list again.
     */
    private val deletedAlertIds = MutableStateFlow(emptyList<Long>())

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableState = MutableLiveData<AlertsState>(AlertsState.Initial)
    val state: LiveData<AlertsState> = mutableState

    /** Queue with alerts that have not yet been committed. */
    private val deleteQueue: Queue<DeleteAlertTask> = LinkedList()

    /** Collection started by the latest load, cancelled when a new load starts. */
    private var loadJob: Job? = null

    /** Number of alerts in the current loaded state, 0 otherwise. */
    val alertCount: Int
        get() = (mutableState.value as? AlertsState.Loaded)?.alerts?.size ?: 0

    /**
     * The context is held by the running collection and used for every summary built while that
     * collection lasts.
     */
    fun loadAlertsNew(context: Context) {
        // Do not initiate loads while still loading.
        if (mutableLoading.value == true) {
            return
        }

        // Set before launching, so a second call made before the first emission returns early.
        mutableLoading.value = true

        // The flag is cleared on the first emission, so a later call cancels the still-running
        // collection here and only one collection writes state at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadAlertsUseCase.loadAlerts()
                .flowOn(ioDispatcher)
                .map { alerts ->
                    alerts.toSummaryInfos { alert ->
                        createOverviewForAlert(alert, context)
                    }
                }
                .combine(deletedAlertIds) { alerts, deleted ->
                    alerts.toMutableList().apply {
                        // Example: with loaded ids 1, 2 and 3 and deleted [2], the published list
                        // holds ids 1 and 3.
                        removeAll { alertInfo -> deleted.contains(alertInfo.id) }
                    }.toList()
                }
                .collect {
                    // Every emission replaces the whole state, including emissions caused only by
                    // a change to deletedAlertIds.
                    mutableState.value = AlertsState.Loaded(it)
                    mutableLoading.value = false
                }
        }
    }

    /**
     * Takes the oldest queued task and deletes its alerts from storage; does nothing when the
     * queue is empty. The new scope is not cancelled when viewModelScope is.
     */
    fun finalizeDeletion() {
        CoroutineScope(Dispatchers.Main).launch {
            deleteQueue.poll()?.deleteAlert()
        }
    }

    fun finalizeDeletionOfAll() {
        CoroutineScope(Dispatchers.Main).launch {
            // Drains the queue one task at a time, and each task's storage delete finishes before
            // the next task is polled.
            while (deleteQueue.isNotEmpty()) {
                val task = deleteQueue.poll() ?: continue
                task.deleteAlert()
            }
        }
    }

    /**
     * Undo path: takes the oldest task without touching storage, so its ids stop being filtered.
     */
    fun runNextDeletion() {
        deleteQueue.poll()?.hideAlerts()
    }

    /**
     * Hides all given ids at once and queues a single task covering them together.
     */
    fun deleteAlert(vararg alertId: Long) {
        viewModelScope.launch {
            // The lookup reads the currently published list, and ids not in it are left out of the
            // task. Without a Loaded state no task is queued, but the ids are still hidden.
            findAlertsByIds(*alertId)
                ?.map { it.id to it.name }
                ?.let { alerts ->
                    deleteQueue.offer(DeleteAlertTask(alerts))
                }
        }

        // Delete alerts from UI.
        deletedAlertIds.value = deletedAlertIds.value.toMutableList().apply {
            // Duplicates are not merged, so the same id may appear twice.
            addAll(alertId.toList())
        }.toList()
    }

    /**
     * Returns null when the state is not Loaded; otherwise returns the matching infos, which may
     * be an empty list.
     */
    private fun findAlertsByIds(vararg alertId: Long): List<AlertInfo>? =
        (mutableState.value as? AlertsState.Loaded)?.alerts
            ?.filter { alertId.contains(it.id) }


    // region Private Methods

    /**
     * Creates a summary for an alert consisting of the region, the type,
     * the price range and other search parameters.
     *
     * @param alert     the alert for which the summary should be calculated
     * @param context   the context used to resolve the labels
     */
    private suspend fun createOverviewForAlert(alert: Alert, context: Context): String {
        // Convert query, transform it to type safe search parameters and gives verbose labels and results.
        val queryMap = alert.originalQuery.toQueryMap()
        // The chosen types decide which parameters parseParameters returns and which price label
        // applies.
        val types = queryMap.chooseTypes
        val params = parameterConfiguration.parseParameters(queryMap, types)

        // The region text comes first, giving the order region, type, price part, other
        // parameters.
        val constraint =
            createRegionParamFromQueryMapUseCase.createRegionParam(queryMap).criteria.toLocalizedString(
                context
            )

        val builder = StringBuilder(constraint)
        builder.append(", ").append(context.getString(types.stringId))

        // Fancy code to get the price constraint syntax.
        val priceLabel = params[DoubleDropDown.PRICE]?.let { value ->
            val priceRange = value as RangeValue
            (context.getString(types.offerType.stringId).lowercase(LocaleProvider.getLocale()) +
                    ", " +
                    formatRange(context, priceRange.min, priceRange.max)
                    )
        } ?: if (types.offerType == OfferType.RENT) {
            // With no price parameter, rent offers get the rent placeholder and every other offer
            // type gets the price placeholder.
            context.getString(R.string.rent_not_set)
        } else {
            context.getString(R.string.price_not_set)
        }
        builder.append(", ").append(priceLabel)

        // Fancy code to get the other constraint syntax.
        val others = params
            .filterKeys { it != DoubleDropDown.PRICE }
            .map { (param, value) ->
                when (param) {
                    is DoubleDropDown -> {
                        // These casts expect parseParameters to pair each parameter kind with its
                        // matching value class; any other pairing throws ClassCastException.
                        val doubleRange = value as RangeValue
                        param.format(context, formatRange(context, doubleRange.min, doubleRange.max))
                    }
                    is SingleSelection -> {
                        val selection = value as SelectionValue
                        param.format(context, formatSelection(selection.selected, selection.options))
                    }
                    is CheckBox -> param.format(context)
                    is DateSelection -> {
                        val dateValue = value as DateValue
                        // A date parameter with no chosen option is formatted with an empty
                        // string.
                        param.format(context, dateValue.option?.value ?: "")
                    }
                    else -> ""
                }
            }
            .joinToString(separator = ", ")

        // Skipped when others is empty, so the summary gets no trailing separator.
        if (others.isNotEmpty()) {
            builder.append(", ")
            builder.append(
                if (LocaleProvider.getLocale().language == Locale.GERMAN.language) {
                    others
                } else {
                    others.lowercase(LocaleProvider.getLocale())
                }
            )
        }

        return builder.toString()
    }
    // endregion

    // region Helper Classes
    inner class DeleteAlertTask(val alertId: List<Pair<Long, String>>) {

        /**
         * Unhides the ids first, then runs the storage delete on ioDispatcher; the calling
         * coroutine suspends until the delete returns.
         */
        suspend fun deleteAlert() {
            updateLocalState()

            withContext(ioDispatcher) {
                deleteAlertUseCase.deleteAlerts(*alertId.toTypedArray())
            }
        }

        fun hideAlerts() {
            updateLocalState()
        }

        /**
         * Used by both the delete path and the undo path: removes this task's ids from
         * deletedAlertIds and publishes the current list again with new tokens.
         */
        private fun updateLocalState() {
            // Remove the ids from deletedAlertIds so they no longer
            // filter the data source.
            deletedAlertIds.value = deletedAlertIds.value.toMutableList().apply {
                // Removes every occurrence of each of this task's ids.
                removeAll(alertId.map { it.first })
            }.toList()

            // Generate a new random token for all alerts to signal the UI
            // that anything changed.
            (mutableState.value as? AlertsState.Loaded)
                ?.alerts
                ?.toMutableList()
                ?.map { alert ->
                    alert.copy(token = UUID.randomUUID().toString())
                }
                ?.let(AlertsState::Loaded)
                ?.let {
                    // Each alert gets a new random token, so every item differs from the previous
                    // state; nothing is published when the state is not Loaded.
                    mutableState.value = it
                }
        }
    }
}
