package ch.quaravik.mobile.alerts.data.repos

import ch.quaravik.mobile.alerts.models.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Comparator

/**
 * Alerts with the same createdAt collapse into one, keeping the later one in the list. Result:
 * empty createdAt first, then createdAt in descending string order.
 */
fun Flow<List<Alert>>.sortedByCreated(): Flow<List<Alert>> = map { alerts ->
    alerts
        .associateBy { it.createdAt }
        .toSortedMap(compareBy<String> { it.split("T").first() }
            .thenBy { it.split("T").last() })
        .toSortedMap(emptyFirst(reverseOrder()))
        .values
        .toList()
}

// Empty strings sort before all others.
fun emptyFirst(comparator: Comparator<String> = naturalOrder()): Comparator<String> =
    Comparator { a, b ->
        when {
            a === b -> 0
            a.isEmpty() -> -1
            b.isEmpty() -> 1
            else -> comparator.compare(a, b)
        }
    }
