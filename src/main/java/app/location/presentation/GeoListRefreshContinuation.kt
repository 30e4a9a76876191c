package app.location.presentation

import g2.o_2
import kotlinx.coroutines.delay

suspend fun geoListRefresh(callback: o_2) {
    // Suspends for 10 ms without blocking the thread, then invokes the callback.
    delay(10L)
    callback.a()
}
