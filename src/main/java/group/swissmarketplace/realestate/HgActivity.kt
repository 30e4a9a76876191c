/*
 * Builds the bottom-bar tab layout for the Hg variant and, on creation, decides whether to offer
 * an app update. createState turns feature flags and the alert-permission state into an ordered
 * map from each tab to its list of strings. onCreate reads a version config from remote config and
 * falls back to a bundled default when it cannot be parsed. It compares that config's thresholds
 * with a fixed current version and registers a listener on the update manager's info task only
 * when an update is optional or required.
 */
package group.swissmarketplace.realestate

import android.os.Bundle
import app.api.VersionUpdate
import app.config2.Choice
import app.config2.Variant
import app.di.InjectableActivity
import app.remoteconfig.RemoteConfig
import app.serialization.JsonFactory
import app.tasks.TaskSuccessListener
import app.ui.state.BottomBarItem
import `in`.UpdateCheckHandler
import ch.quaravik.mobile.R
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

class HgActivity : InjectableActivity() {

    override fun createState(isAlertPermsEnabled: Boolean): Map<BottomBarItem, List<String>> {

        // buildMap keeps insertion order, so the tabs run search, favourites, alerts when flag 1
        // is on, insert or feedback, then more, which gives four or five tabs.
        return buildMap {
            put(BottomBarItem(
                R.string.TabBar_search,
                "filter",
                R.drawable.ic_bottombar_search,
                R.drawable.ic_bottombar_search_selected
            ), listOf("filter", "resultList"))
            put(BottomBarItem(
                R.string.TabBar_favourites,
                "favourite",
                R.drawable.ic_bottombar_favourite,
                R.drawable.ic_bottombar_favourite_selected
            ), listOf("favourite"))
            if (featureFlags.isFeatureEnabled(1)) {
                // When isAlertPermsEnabled is true, both the plain and the selected alert icons
                // switch to their notif variants.
                val drawable = if (isAlertPermsEnabled) R.drawable.ic_bottombar_alerts_notif
                else R.drawable.ic_bottombar_alerts
                val selectedDrawable =
                    if (isAlertPermsEnabled) R.drawable.ic_bottombar_alerts_selected_notif
                    else R.drawable.ic_bottombar_alerts_selected

                put(BottomBarItem(
                    R.string.TabBar_quaravik_searchAlert,
                    "searchAlerts",
                    drawable,
                    selectedDrawable
                ), listOf("searchAlerts"))

            }
            // Flag 2 swaps the feedback tab for the insert tab, so exactly one of the two is
            // always present.
            if (featureFlags.isFeatureEnabled(2)) {
                put(BottomBarItem(
                    R.string.TabBar_insert,
                    "insert",
                    R.drawable.ic_bottombar_insert,
                    R.drawable.ic_bottombar_insert_selected
                ), listOf("insert"))
            } else {
                put(BottomBarItem(
                    R.string.Feedback_title,
                    "feedback",
                    R.drawable.ic_bottombar_feedback,
                    R.drawable.ic_bottombar_feedback_selected
                ), listOf("feedback"))
            }
            put(BottomBarItem(
                R.string.TabBar_more,
                "more",
                R.drawable.ic_bottombar_more,
                R.drawable.ic_bottombar_more_selected
            ), listOf("more"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationType: Variant = Variant.Hg.INSTANCE
        val versionConfig = checkVersionUpdateUseCase.configRepository.getRegistryValue(RemoteConfig.VERSION_CONFIG)

        // If the registry value is not valid VersionUpdate JSON, the bundled fallback is decoded
        // instead; a SerializationException from the fallback is not caught and propagates out of
        // onCreate.
        val vUp = try {
            val jsonParser = JsonFactory.getJson()
            jsonParser.decodeFromString<VersionUpdate>(versionConfig)
        } catch (e: SerializationException) {
            val fallback = RemoteConfig.VERSION_CONFIG.fallback
            val jsonParser = JsonFactory.getJson()
            jsonParser.decodeFromString<VersionUpdate>(fallback)
        }
        val currentVersion = 6000010

        val minSoft = if (applicationType == Variant.Is24.INSTANCE) {
            vUp.minSoftIs24
        } else {
            vUp.minSoftHg
        }
        val minHard = if (applicationType == Variant.Is24.INSTANCE) {
            vUp.minHardIs24
        } else {
            vUp.minHardHg
        }
        // Required wins over Optional. With currentVersion 6000010, a minHard of 6000020 gives
        // Required whatever minSoft is, while minHard 6000000 with minSoft 6000020 gives Optional;
        // equal values count as up to date.
        val choice = when {
            minHard > currentVersion -> Choice.Required.INSTANCE
            minSoft > currentVersion -> Choice.Optional.INSTANCE
            else -> Choice.None.INSTANCE
        }

        // With Choice.None, no listener is registered and onCreate does nothing further.
        if (choice == Choice.Optional.INSTANCE || choice == Choice.Required.INSTANCE) {
            val appUpdateInfoTask = updateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener(TaskSuccessListener(1, UpdateCheckHandler(choice, this)))

        }

    }
}
