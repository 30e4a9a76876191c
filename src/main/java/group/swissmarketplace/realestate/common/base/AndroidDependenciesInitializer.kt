/*
 * App Startup initializer with no prerequisites that stores a BaseAndroidDependencies built on the
 * application context in SdkUtils and returns SdkUtils.getBaseAndroidDeps(); the ads and consent
 * initializers depend on it.
 */
package group.swissmarketplace.realestate.common.base

import android.content.Context
import androidx.startup.Initializer
import app.base.BaseAndroidDependencies
import sdk.util.SdkUtils

internal class AndroidDependenciesInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        val applicationContext = context.applicationContext
        SdkUtils.baseAndroidDeps = BaseAndroidDependencies(applicationContext)

        return SdkUtils.getBaseAndroidDeps()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
