package sdk

import android.content.Context

/** The last step of ContextUtils.initialize: keeps the application context for the SDK's parts. */
object SdkInitializer {
    @JvmField var context: Context? = null

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
