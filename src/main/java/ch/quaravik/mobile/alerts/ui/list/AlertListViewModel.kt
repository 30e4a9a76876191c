/*
 * Turns the alerts emitted by a use-case flow into list items and publishes them, with a loading,
 * error or login state, through LiveData; a second LiveData carries each item's images keyed by
 * alert id. loadAlerts checks access first, and only on success starts a collector job. For each
 * emission, that job maps every alert to a summary line, a label map, an unread count and up to
 * three listing ids, posts Loaded, and then restarts image loading. Localized text resolves
 * through a context built from a weak reference and falls back to empty strings once that context
 * is gone. Delete, restore and finalize calls are handed to a use case on a background dispatcher.
 */
package ch.quaravik.mobile.alerts.ui.list

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.alerts.models.Alert
import ch.quaravik.mobile.hghelpers.hgx.TokenUtils
import ch.quaravik.mobile.searchparameters.filterparameters.ChannelTypeParser
import ch.quaravik.mobile.searchparameters.filterparameters.ParameterNames.ParamToRequest
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameterFormatter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import provider.AppToLibraryProvider
import locale.LocaleHolder
import alertstate.AccessResult
import alertstate.AlertAccess
import alertstate.AlertItem
import alertstate.AlertListState
import alertstate.AlertOverview
import alertusecases.DeleteAlertUseCase
import alertusecases.LoadAlertsUseCase
import imageusecases.LoadImageUseCase
import regionusecases.CreateRegionParamFromQueryMapUseCase
import uihelpers.ThemeUtils

class AlertListViewModel(
    private val applicationContext: WeakReference<Context>,
    appToLibraryProvider: AppToLibraryProvider,
    private val loadAlertsUseCase: LoadAlertsUseCase,
    private val loadImageUseCase: LoadImageUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val createRegionParamFromQueryMapUseCase: CreateRegionParamFromQueryMapUseCase
) : ViewModel() {

    /**
     * Read once at construction and shared by both builders that parse an alert's query.
     */
    private val parameterConfiguration = appToLibraryProvider.provideParameterConfiguration()

    private val mutableState = MutableLiveData<AlertListState>()
    val state: LiveData<AlertListState> = mutableState

    private val mutableImages = MutableLiveData<Map<Long, List<String>>>()
    val images: LiveData<Map<Long, List<String>>> = mutableImages

    /**
     * Kept so each new batch of image loads cancels the one still running from an earlier
     * emission.
     */
    private var imageJob: Job? = null

    /**
     * Kept so a repeated loadAlerts call stops the previous flow collector before starting
     * another.
     */
    private var loadJob: Job? = null

    /**
     * Creates a Context configured with the app locale for localized string
     * resolution, or null when the application context is no longer available.
     */
    private fun createLocalizedContext(): Context? {
        val context = applicationContext.get() ?: return null
        return context.createConfigurationContext(
            LocaleHolder.AppLocale.configurationFor(context)
        )
    }

    // Loads the images of all alerts in parallel and publishes them keyed by alert id.
    private fun loadImagesForAlerts(alerts: List<AlertItem>) {
        imageJob?.cancel()
        imageJob = viewModelScope.launch(Dispatchers.Default) {
            // If two items share an id, the map keeps only the last one's result.
            val deferredImages = alerts.associate { alert ->
                alert.id to async {
                    loadImageUseCase.load(alert.images)
                }
            }
            // If any image load fails, await rethrows and nothing is posted for that batch.
            val resolvedImages = deferredImages.mapValues { (_, deferred) ->
                deferred.await()
            }
            // postValue is used because this runs on Dispatchers.Default, not the main thread.
            mutableImages.postValue(resolvedImages)
        }
    }

    private suspend fun mapToAlertsForView(alerts: List<Alert>): List<AlertItem> =
        alerts.map { createAlertForView(it) }

    private suspend fun createAlertForView(alert: Alert): AlertItem {
        val id = alert.id
        val title = alert.name
        val alertPayloadList = alert.payloadList.flatMap {
            it.payloadListings
        }
        // Unread count: listings whose seenAt is negative, so seenAt values of -1, 0 and 5 give 1.
        val alertCount =
            alertPayloadList.count { alertPayloadListing -> alertPayloadListing.seenAt < 0 }
        val overview = createOverviewForAlert(alert)
        val params = createFullParamsMap(alert)
        // Listing ids in flattened payload order, cut to the limit: with five listings, only the
        // first three ids are kept.
        val images = alertPayloadList
            .map { alertPayloadListing -> alertPayloadListing.listingId }
            .take(PAYLOAD_LISTING_REQUEST_LIMIT)
        val alertOverview = AlertOverview(id, title, overview, alertCount, emptyList())
        return AlertItem(id, title, alertOverview, params, images)
    }

    /**
     * Parses the alert's stored query by itself and builds the detail map. The two fixed keys go
     * in first, so the label map overwrites them if it returns the same keys.
     */
    private suspend fun createFullParamsMap(alert: Alert): Map<String, String> {
        val filteredQueryList = TokenUtils.parseQuery(alert.originalQuery)
        val channelTypes = ChannelTypeParser.parse(filteredQueryList)
        val paramsList =
            parameterConfiguration.buildQueryParameters(filteredQueryList, channelTypes)
        val offerType = resolveString(channelTypes.offerType.stringId)
        val regionName = resolveString(channelTypes.stringId)
        val regionStr = RegionParameterFormatter
            .format(createRegionParamFromQueryMapUseCase.create(filteredQueryList))
            .toLocalizedString(createLocalizedContext())
        val params = mutableMapOf(
            "search_params_location" to regionStr,
            "search_category" to "$offerType: $regionName"
        )
        params.putAll(
            parameterConfiguration.buildLabelMap(
                paramsList,
                channelTypes,
                3,
                createLocalizedContext(),
                R.string.alerts_prices_any
            )
        )
        return params
    }

    /**
     * Builds the one-line summary: region text, region name, then an optional price and an
     * optional rooms entry.
     */
    private suspend fun createOverviewForAlert(alert: Alert): String {
        val filteredQueryList = TokenUtils.parseQuery(alert.originalQuery)
        val channelTypes = ChannelTypeParser.parse(filteredQueryList)
        val regionStr = RegionParameterFormatter
            .format(createRegionParamFromQueryMapUseCase.create(filteredQueryList))
            .toLocalizedString(createLocalizedContext())
        val regionName = resolveString(channelTypes.stringId)
        val elementList = mutableListOf(regionStr, regionName)
        val paramsList =
            parameterConfiguration.buildQueryParameters(filteredQueryList, channelTypes)
        val params = parameterConfiguration.resolveRequestedParams(
            paramsList,
            channelTypes,
            createLocalizedContext(),
            ParamToRequest.PRICE,
            ParamToRequest.ROOMS,
        )
        // Price is added whenever it is present. When the flag is set, it is prefixed with the
        // offer type in lowercase, so "Rent" and "CHF 2000" give "rent, CHF 2000".
        params[ParamToRequest.PRICE]?.run {
            var priceString = second
            if (first) {
                val offerType =
                    resolveString(channelTypes.offerType.stringId)
                        .lowercase(LocaleHolder.AppLocale.currentLocale())
                priceString = "$offerType, $second"
            }
            elementList.add(priceString)
        }
        // Rooms are added only when the flag is set, as the value followed by the localized rooms
        // word.
        params[ParamToRequest.ROOMS]?.run {
            if (first) {
                elementList.add(
                    "$second ${resolveString(R.string.alerts_rooms_in_sentence)}"
                )
            }
        }
        // Uses the default ", " separator.
        return elementList.joinToString()
    }

    private fun resolveString(@StringRes id: Int): String {
        // Gives "" when the context is gone or the resource resolves to null.
        val context = createLocalizedContext() ?: return ""
        return ThemeUtils.stringOrNull(context, id) ?: ""
    }

    fun loadAlerts() {
        // Set with value rather than postValue, so this must be called on the main thread.
        mutableState.value = AlertListState.Loading
        // When the context is gone, accessResult is null and falls into else, leaving the state at
        // Loading.
        val accessResult = applicationContext.get()?.run {
            AlertAccess.check(this)
        }
        when (accessResult) {
            is AccessResult.Granted -> {
                loadJob?.cancel()
                loadJob = viewModelScope.launch(Dispatchers.Default) {
                    // Each emission replaces the whole list and restarts image loading for it.
                    loadAlertsUseCase().collect { alerts ->
                        val view = mapToAlertsForView(alerts)
                        mutableState.postValue(AlertListState.Loaded(view))
                        loadImagesForAlerts(view)
                    }
                }
            }

            is AccessResult.Denied -> {
                mutableState.value = AlertListState.Error(accessResult.message)
            }

            is AccessResult.NotLoggedIn -> {
                mutableState.value = AlertListState.NotLoggedIn
            }

            else -> Unit
        }
    }

    /**
     * These three launches are not tracked jobs, so reloading does not cancel them; only clearing
     * viewModelScope does.
     */
    fun undoDeleteAlert(vararg id: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            deleteAlertUseCase.restore(*id)
        }
    }

    fun deleteAlert(vararg ids: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            deleteAlertUseCase.delete(*ids)
        }
    }

    fun finalizeDeletion(vararg id: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            deleteAlertUseCase.finalizeDelete(*id)
        }
    }

    /**
     * 0 whenever the state is not Loaded.
     */
    val alertCount: Int
        get() = (mutableState.value as? AlertListState.Loaded)?.alerts?.size ?: 0

    fun getAlertTitleAndParams(alertId: Long): Pair<String, Map<String, String>> {
        // Reads only the last published Loaded state; an unknown id gives an empty title and an
        // empty map.
        val alerts = (mutableState.value as? AlertListState.Loaded)?.alerts ?: emptyList()
        val alert = alerts.find { it.id == alertId }
        return (alert?.title ?: "") to (alert?.params ?: emptyMap())
    }

    companion object {
        /**
         * Caps how many listing ids each item passes to image loading.
         */
        private const val PAYLOAD_LISTING_REQUEST_LIMIT = 3
    }
}
