package group.swissmarketplace.realestate.firebase.analytics

import android.content.Context
import androidx.startup.Initializer
import app.common.CommonUtils
import app.services.AnalyticsDependencies

internal class AndroidDependenciesInitializer : Initializer<Any> {

    /**
     * Assigns CommonUtils.analyticsDependencies and returns it for App Startup.
     */
    override fun create(context: Context): Any {
        CommonUtils.analyticsDependencies = AnalyticsDependencies()

        return CommonUtils.analyticsDependencies
    }

    /**
     * Has no prerequisites. The consent and tracking initializers depend on this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
