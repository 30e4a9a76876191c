package group.swissmarketplace.realestate.ads.di

import android.content.Context
import androidx.appcompat.widget.p_2
import androidx.startup.Initializer
import app.ads.AdsDependencies
import app.ads.AdsPlatformDependencies
import app.core.AdsDependencyHolder

/**
 * Sets p_2.a and AdsDependencyHolder, and returns the holder value as the startup result.
 */
internal class AndroidDependenciesInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        p_2.a = AdsPlatformDependencies()
        AdsDependencyHolder.adsDependencies = AdsDependencies()

        return AdsDependencyHolder.adsDependencies
    }

    /**
     * App Startup runs the common base initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(group.swissmarketplace.realestate.common.base.AndroidDependenciesInitializer::class.java)
    }
}
