/*
 * Builds the preferences DataStore on an IO scope with the app's file and corruption fallback, as
 * the app component does. Each resetSearchConfig call on AppDataStoreRepository must add one to
 * the start count that AppInfoImpl resolves. The scope is cancelled at the end so the store's work
 * stops with the test.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.appstore.AppCorruptionFallback
import app.appstore.AppDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app data store as the app component builds it: each activity start's startup work counts
 * one start, and the session's AppInfo reports the count under its session key.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartsTest {
    @Test
    fun eachStartupCountsOneAppStart() {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The cast gives the fallback the function type the handler takes. On a corrupt file, the
        // handler replaces the contents with whatever that function returns.
        val dataStore = PreferenceDataStoreFactory.create(
            ReplaceFileCorruptionHandler(AppCorruptionFallback as (CorruptionException) -> Preferences),
            scope = scope,
            produceFile = AppDataStoreFile(RuntimeEnvironment.getApplication()),
        )
        val repository = AppDataStoreRepository(dataStore)
        val appInfo = AppInfoImpl("session-1", repository)
        // A new store has no starts recorded, so the count resolves to 0.
        assertEquals(0L, appInfo.resolve())
        runBlocking {
            // Two calls, so the expected count is 0 + 2 = 2.
            repository.resetSearchConfig()
            repository.resetSearchConfig()
        }
        assertEquals(2L, appInfo.resolve())
        assertEquals("session-1", appInfo.getKey())
        scope.cancel()
    }
}
