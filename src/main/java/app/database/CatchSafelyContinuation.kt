package app.database

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Emits the fallback value from [block] on IO exceptions and rethrows any other throwable.
 */
public class CatchSafelyContinuation(
    private val block: () -> Preferences,
) {
    public suspend operator fun invoke(
        flowCollector: FlowCollector<Preferences>,
        throwable: Throwable
    ) {
        // Only IO failures are replaced with the fallback. Any other throwable, cancellation
        // included, still reaches the collector.
        if (throwable is IOException) {
            // block runs again on every failure, so the fallback is rebuilt each time.
            flowCollector.emit(block())
        } else {
            throw throwable
        }
    }

}
