/*
 * Records the chosen share target: each broadcast's extras are scanned for a ComponentName, whose
 * class name is tracked as a share-estate event.
 */
package ch.quaravik.mobile.search.detail.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import ch.quaravik.mobile.tracking.tda.TdaEventName

import tracking.TdaTracker

/**
 * A [BroadcastReceiver] which tracks the component selected as share target when sharing an estate
 */
class ShareEstateSelectionBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.extras?.let { bundle ->
            var comp = ""
            // If several extras hold a ComponentName, the last one iterated wins; with none, an
            // empty string is tracked.
            for (key in bundle.keySet()) {
                val item = bundle[key]
                val info = item as? ComponentName ?: continue
                comp = info.className
            }

            TdaTracker.addEvent(TdaEventName.SHARE_ESTATE, comp)
        }
    }

}
