package um

import androidx.lifecycle.ViewModel
import app.ads2.DestroyObserver
import app.ads2.PauseObserver
import app.ads2.ResumeObserver
import app.banner2.BannerManager

/**
 * Activity-scoped view model of BaseActivity: its pause, resume and destroy drive the banner
 * session through the three observers, and StartupTask starts the banner manager.
 */
class AppViewModel(
    @JvmField val pauseObserver: PauseObserver,
    @JvmField val resumeObserver: ResumeObserver,
    @JvmField val destroyObserver: DestroyObserver,
    @JvmField val bannerManager: BannerManager,
) : ViewModel()
