/*
 * App Startup initializer that puts a new ConsentServices into LayoutUtils.consentDependencies and
 * returns LayoutUtils.getConsentDependencies(). Its dependencies make App Startup run the base,
 * Firebase analytics, Crashlytics and ads initializers first, and the tracking initializer in turn
 * lists this one, so consent setup sits between them.
 */
package group.swissmarketplace.realestate.consent.sdk.di

import android.content.Context
import androidx.startup.Initializer
import app.consent2.ConsentServices
import app.layout.LayoutUtils

internal class AndroidDependenciesInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        LayoutUtils.consentDependencies = ConsentServices()

        return LayoutUtils.getConsentDependencies()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            group.swissmarketplace.realestate.common.base.AndroidDependenciesInitializer::class.java,
            group.swissmarketplace.realestate.firebase.analytics.AndroidDependenciesInitializer::class.java,
            group.swissmarketplace.realestate.firebase.crashlytics.AndroidDependenciesInitializer::class.java,
            group.swissmarketplace.realestate.ads.di.AndroidDependenciesInitializer::class.java
        )
    }
}
