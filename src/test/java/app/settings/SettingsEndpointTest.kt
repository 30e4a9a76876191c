package app.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import app.snackbar.holder.HostWrapper
import group.swissmarketplace.settings.presentation.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences2.SharedPreferencesStore

/** "settings": the API endpoint choice is stored in AppSharedPrefs "ApiEndpoint" and Apply restarts the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsEndpointTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)

    // As the app's view model factory builds it (view model 18).
    private fun viewModel() = SettingsViewModel(HostWrapper(SharedPreferencesStore(prefs)))

    private fun selection(vm: SettingsViewModel) = vm.uiState.value.settings.single() as SettingsItem.EndpointSelection

    @Test
    fun choosingAnEndpointStoresItAndApplyRestartsTheApp() {
        val vm = viewModel()
        // Nothing stored: the production endpoint is the one selected.
        assertEquals(1, selection(vm).selectedIndex)

        SelectEndpointAction(vm).invoke(2)
        assertEquals(selection(vm).items[2], prefs.getString("ApiEndpoint", null))
        assertEquals(2, selection(vm).selectedIndex)
        // The next visit reads the stored choice back.
        assertEquals(2, selection(viewModel()).selectedIndex)

        RestartAppAction(app).invoke()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, restart.component!!.className)
        val relaunch = restart.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals("group.swissmarketplace.realestate.HgActivity", relaunch.component!!.className)
    }

    @Test
    fun anEndpointOutsideTheListSelectsNoRow() {
        prefs.edit().putString("ApiEndpoint", "http://127.0.0.1:8080").commit()
        assertEquals(-1, selection(viewModel()).selectedIndex)
    }
}
