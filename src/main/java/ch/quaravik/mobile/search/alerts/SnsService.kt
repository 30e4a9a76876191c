/*
 * Supplies the Intent built for an incoming message by overriding createIntent from
 * SnsFirebaseMessagingService, so that the intent targets SearchActivity and carries a host-only
 * URI.
 */
package ch.quaravik.mobile.search.alerts

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ch.quaravik.mobile.R
import ch.quaravik.mobile.alerts.services.SnsFirebaseMessagingService
import ch.quaravik.mobile.search.SearchActivity
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
@w1_2
@x1_2
class SnsService : SnsFirebaseMessagingService() {
    override fun createIntent(extras: Bundle): Intent {
        // opens the search screen on the alerts host, passing the message extras along
        val uri = Uri.parse("https://${applicationContext.getString(R.string.alerts_host)}")
        return Intent(this, SearchActivity::class.java).apply {
            data = uri
            putExtras(extras)
        }
    }
}
