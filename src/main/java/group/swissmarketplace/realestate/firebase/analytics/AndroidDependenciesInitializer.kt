/*
 * App Startup initializer with no prerequisites for the Firebase analytics dependencies; the
 * consent and tracking initializers both list it, so App Startup creates it once, before either of
 * them runs.
 */
package group.swissmarketplace.realestate.firebase.analytics

import android.content.Context
import androidx.startup.Initializer
import firebase.DependencyHolder
import firebasedeps.FirebaseAnalyticsDependencies

internal class AndroidDependenciesInitializer : Initializer<Any> {

    /**
     * Assigns DependencyHolder.firebaseAnalyticsDependencies and returns it for App Startup.
     */
    override fun create(context: Context): Any {
        DependencyHolder.firebaseAnalyticsDependencies = FirebaseAnalyticsDependencies(context)

        return DependencyHolder.firebaseAnalyticsDependencies
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
