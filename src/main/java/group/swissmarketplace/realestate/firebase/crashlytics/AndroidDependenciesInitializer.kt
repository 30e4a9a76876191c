/*
 * App Startup initializer with no prerequisites that assigns a new CrashlyticsHolder to z_2.a and
 * returns z_2.l(); the consent and tracking initializers depend on it.
 */
package group.swissmarketplace.realestate.firebase.crashlytics

import android.content.Context
import androidx.activity.z_2
import androidx.startup.Initializer
import crashlytics.CrashlyticsHolder

internal class AndroidDependenciesInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        z_2.a = CrashlyticsHolder()

        return z_2.l()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
