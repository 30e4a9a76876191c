package contexts

import androidx.activity.ComponentActivity

/**
 * Root of the app's activity chain (BaseActivity -> InjectableActivity -> HgActivity): a
 * ComponentActivity, so the screens are set with setContent and view models come from its store.
 */
abstract class InjectedActivity : ComponentActivity()
