package viewmodel

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Error handling shared by the stores' side effects. */
object NoteViewModel {
    /** Logs the side effect's exception and ends that side effect; the store keeps running. */
    @JvmField
    val DEFAULT_HANDLER: suspend FlowCollector<Any?>.(Throwable) -> Unit = { Timber.e(it) }
}
