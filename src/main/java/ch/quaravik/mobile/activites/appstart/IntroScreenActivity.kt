/*
 * Serves as a pass-through start screen: onCreate reads an optional deep link from the launch
 * extras, starts remarketing tracking on a background coroutine, and then forwards at once to
 * either the deep link or the search screen. readLaunchUri has to run before openNextScreen,
 * because openNextScreen picks its target from launchUri. Tracking state lives in the default
 * shared preferences, where a first-run flag and the last tracked day decide whether an event is
 * sent.
 */
package ch.quaravik.mobile.activites.appstart

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import ch.quaravik.mobile.R
import ch.quaravik.mobile.search.SearchActivity
import ch.quaravik.mobile.tracking.intern.RemarketingTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import location.LocationRepository
import remarketing.RemarketingEvent

class IntroScreenActivity : AppCompatActivity() {

    companion object {
        const val TAG = "IntroScreenActivity"

        private const val PREFERENCE_FIRST_RUN_KEY = "preferenceFirstRun"
        private const val PREFERENCE_DAILY_RUN_KEY = "preferenceDailyRun"
    }

    /**
     * Set only by readLaunchUri when the wrapper carries a target_url; it stays null on a normal
     * start, which sends openNextScreen to the search screen.
     */
    private var launchUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { readLaunchUri(it) }
        trackRemarketing()
        // The tracking coroutine is not awaited, so the next screen can open and this activity can
        // finish before tracking completes.
        openNextScreen()
    }

    @SuppressLint("InlinedApi")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Lets the content draw behind the status bar while keeping the layout stable; the
            // flags are reapplied each time the window gains focus.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    private fun readLaunchUri(extras: Bundle) {
        try {
            // The extra holds a wrapper URI whose target_url query parameter carries the real
            // link; a missing extra or parameter leaves launchUri null.
            val wrapperUri = Uri.parse(extras.getString("extra_launch_uri"))
            val deepLink = wrapperUri.getQueryParameter("target_url")
            if (deepLink != null) {
                launchUri = Uri.parse(deepLink.replace(
                    "android-app",
                    "https"
                ))
            }
        } catch (e: Exception) {
            // a malformed launch uri falls back to the normal start
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun trackRemarketing() {
        // GlobalScope is not tied to the activity, so finishAffinity does not cancel this work; IO
        // keeps the preference reads and the tracking call off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val remarketingID = getString(R.string.REMARKETING_ID)
            val packageName = packageName
            val location = Pair(LocationRepository.latitude(), LocationRepository.longitude())
            val remarketingEvent =
                RemarketingEvent(this@IntroScreenActivity, remarketingID, packageName, location)
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(this@IntroScreenActivity)
            val editor = sharedPref.edit()

            // check if user opened the app for the first time (FirstRun)
            val isFirstRun = sharedPref.getBoolean(PREFERENCE_FIRST_RUN_KEY, true)
            // Cleared in the editor straight away, but only persisted by the apply at the end.
            editor.putBoolean(PREFERENCE_FIRST_RUN_KEY, false)
            if (isFirstRun) {
                RemarketingTracker.track(remarketingEvent)
            }

            // check if user opened the app for the first time on the current day (DailyRun)
            val lastDailyRunDate = sharedPref.getString(PREFERENCE_DAILY_RUN_KEY, "")
            val currentDate =
                SimpleDateFormat(
                    "dd-MM-yyyy",
                    Locale.US
                ).format(Calendar.getInstance().time)

            // The daily date is not stored on the first run. For example, the first launch on day
            // D sends only the first-run event; a second launch on D finds no stored date, sends a
            // daily event and stores D; a third launch on D sends nothing.
            if (lastDailyRunDate != currentDate && !isFirstRun) {
                editor.putString(PREFERENCE_DAILY_RUN_KEY, currentDate)
                RemarketingTracker.track(remarketingEvent)
            }
            // One apply persists the cleared first-run flag and any new daily date together.
            editor.apply()
        }
    }

    private fun openNextScreen() {
        val intent: Intent = if (launchUri != null) {
            // Deep link
            Intent(Intent.ACTION_VIEW, launchUri)
                .apply { setPackage(packageName) }
        } else {
            // Normal start
            Intent(this, SearchActivity::class.java)
        }

        try {
            // Fades the next screen in and this one out; finishAffinity then removes this activity
            // and any below it in the same task, so back does not return here.
            ContextCompat.startActivity(
                this,
                intent,
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fadein, R.anim.fadeout)
                    .toBundle()
            )
            ActivityCompat.finishAffinity(this)
        } catch (e: Exception) {
            // Fallback starts the search screen without the custom animation and leaves this
            // activity open.
            startActivity(Intent(this, SearchActivity::class.java))
        }
    }
}
