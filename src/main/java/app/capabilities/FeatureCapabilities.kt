/*
 * Builds a name-to-flag map of device capabilities and also serves as a component factory. Only
 * "sms" and "storePicture" are checked at call time, against the telephony feature and the
 * write-storage permission; every other entry is fixed at true.
 */
package app.capabilities

import cx.ButtonLambda
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import components.ComponentContext
import components.ComponentFactory
import registrar.DefaultComponent

object FeatureCapabilities : ComponentFactory {

    @JvmStatic
    fun capabilities(context: Context): HashMap<String, Boolean> = hashMapOf(
        "sms" to context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY),
        "tel" to true,
        "calendar" to true,
        "storePicture" to (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED),
        "inlineVideo" to true,
        "location" to true
    )

    // Runs the action and attaches the original cause to any failure it throws
    @JvmStatic
    suspend fun invokeSafely(collector: zz.i1_2, action: ButtonLambda, cause: Throwable?) {
        try {
            action.invoke(collector, cause)
        } catch (e: Throwable) {
            // Identity checks skip a missing cause and the case where the action rethrew the cause
            // itself, since addSuppressed rejects self-suppression.
            if (cause !== null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    override fun create(container: ComponentContext): Any =
        DefaultComponent()
}
