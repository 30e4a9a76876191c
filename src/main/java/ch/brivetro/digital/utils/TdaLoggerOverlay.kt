/*
 * Concrete ILoggerOverlay for BeagleNativeLoggerOverlay, whose a() override returns "TDA".
 */
package ch.brivetro.digital.utils

import com.alvi.ILoggerOverlay

internal class TdaLoggerOverlay : ILoggerOverlay() {
    override fun a(): String = "TDA"
}
