/*
 * App Startup initializer that stores a new ViewModelHolder as
 * TrackingDependenciesHolder.trackingDependencies and returns the stored value. Its dependencies
 * run consent, analytics and Crashlytics setup first, and consent itself pulls in the base and ads
 * initializers, so that whole chain is ready before tracking.
 */
package group.swissmarketplace.realestate.tracking.sdk

import android.content.Context
import androidx.startup.Initializer
import app.viewmodel.ViewModelHolder
import app.tracking.deps.TrackingDependenciesHolder

class AndroidDependenciesInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        TrackingDependenciesHolder.trackingDependencies = ViewModelHolder()

        return TrackingDependenciesHolder.trackingDependencies
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            group.swissmarketplace.realestate.consent.sdk.di.AndroidDependenciesInitializer::class.java,
            group.swissmarketplace.realestate.firebase.analytics.AndroidDependenciesInitializer::class.java,
            group.swissmarketplace.realestate.firebase.crashlytics.AndroidDependenciesInitializer::class.java
        )
    }
}
