/*
 * Drives two settings view models through the handler objects their screens call.
 * FeatureFlagsViewModel saves an override of the feature_configs value into the FeatureFlags
 * preferences, and isFeatureEnabled then follows it. LanguageViewModel stores the chosen language
 * index in its own preferences and marks it selected in its state.
 */
package app.featureflags

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config2.Language
import app.radio.RadioButtons
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigDefaults
import app.remoteconfig.RemoteConfigDefaultsAdapter
import app.viewmodel2.AndroidResourceProvider
import language.screen.LanguageScreenState
import language.screen.LanguageSelectionHandler
import language.screen.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The debug flags screen (ViewModelComponentImpl case 6) and the language screen (case 8), driven through
 * the handlers their composables bind to the view models.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** FeatureFlags as AppComponent binding 0 and BaseApplication.onCreate set it up. */
    private fun appFeatureFlags(): FeatureFlags {
        val values = RemoteConfigDefaults.DefaultValues()
        values.values = hashMapOf<String, Any>(RemoteConfig.FEATURE_CONFIGS.key to RemoteConfig.FEATURE_CONFIGS.fallback)
        val flags = FeatureFlags(RemoteConfigDefaultsAdapter(values))
        flags.sharedPreferences = context.getSharedPreferences("FeatureFlags", Context.MODE_PRIVATE)
        flags.firebaseRemoteConfig.setDefaultsAsync(flags.defaults.defaults)
        return flags
    }

    @Test
    fun anOverrideSavedFromTheScreenIsStoredAndSwitchesTheAlertsTabOff() {
        val flags = appFeatureFlags()
        val viewModel = FeatureFlagsViewModel(flags)

        // After this override, isFeatureEnabled(1) must be false while isFeatureEnabled(2) stays
        // true.
        SavePreferenceLambda(viewModel).invoke(RemoteConfig.FEATURE_CONFIGS.key, "{\"search_alerts\":false}")

        val stored = context.getSharedPreferences("FeatureFlags", Context.MODE_PRIVATE)
        // The JSON is stored unchanged under feature_configs, the key's string.
        assertEquals("{\"search_alerts\":false}", stored.getString("feature_configs", null))
        assertFalse(flags.isFeatureEnabled(1))
        assertTrue(flags.isFeatureEnabled(2))
    }

    @Test
    fun choosingALanguageStoresItAndSelectsIt() {
        val viewModel = LanguageViewModel(context, AndroidResourceProvider(context))

        // The handler gets the entry and an index; the FRENCH ordinal passed here must be both
        // stored and selected.
        LanguageSelectionHandler(viewModel).invoke(RadioButtons.TextEntry("Français", "fr"), Language.FRENCH.ordinal)

        val stored = context.getSharedPreferences("PreferencesAppLanguage", 0)
        // The default -1 makes a missing write fail, since an ordinal is never negative.
        assertEquals(Language.FRENCH.ordinal, stored.getInt("app_language", -1))
        assertEquals(Language.FRENCH.ordinal, (viewModel.state.value as LanguageScreenState).selectedIndex)
    }
}
