/*
 * Restarts the app: kills the process whose pid the launching intent carries, starts the restart
 * intents passed with it, then ends this activity's own process.
 */
package group.swissmarketplace.settings.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Process

class ProcessPhoenix : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val killPid = intent.getIntExtra("phoenix_main_process_pid", -1)
        Process.killProcess(killPid)

        val restartIntents = intent.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!

        // The last intent in the list ends up on top of the started stack.
        startActivities(restartIntents.toTypedArray())
        finish()
        Runtime.getRuntime().exit(0) // kill kill kill!
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
