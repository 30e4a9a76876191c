/*
 * Sends TDA tracking only when a context exists; if the model has no listing, an empty map is
 * tracked instead.
 */
package ch.quaravik.mobile.search.detail

import android.content.Context
import nb.TdaMapper
import nc.TdaTracker

internal fun trackTda(context: Context?, model: DetailViewModel) {
    context?.let {
        TdaTracker.track(
            model.listing?.let { listing -> TdaMapper.map(listing, it) } ?: mutableMapOf()
        )
    }
}
