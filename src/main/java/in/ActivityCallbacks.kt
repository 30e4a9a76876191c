/*
 * Reacts to application-wide activity lifecycle events only when a BaseActivity is created. It
 * then launches one IO coroutine in that activity's lifecycle scope that refreshes and prunes
 * favourites, resets the search configuration, and then calls the restorer and the retry use case.
 * All other callbacks are empty.
 */
package `in`

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import app.datastore.AppDataStoreRepository
import app.dependencies.ListingDependencies
import app.dependencies.SettingsDependencies
import favourite.FavouriteRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.searchalert.usecase.Restorer
import app.searchalert.usecase.RetryFetchAlertUseCase

class ActivityCallbacks(
    private val appStartup: SettingsDependencies,
    private val sessionConfig: ListingDependencies,
    private val searchConfig: AppDataStoreRepository,
    private val restorer: Restorer,
    private val finisher: RetryFetchAlertUseCase,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every BaseActivity creation, recreation included, starts the sequence again, while other
        // activities are ignored.
        if (activity !is BaseActivity) {
            return
        }

        // Startup work runs one step after another, tied to the activity's lifecycle.
        activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            (appStartup.service as FavouriteRepositoryImpl).refreshFavouriteList()

            (sessionConfig.service as FavouriteRepositoryImpl).cleanupExpiredOfflineFavourites()

            searchConfig.resetSearchConfig()

            restorer.restore()

            finisher.invoke()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
