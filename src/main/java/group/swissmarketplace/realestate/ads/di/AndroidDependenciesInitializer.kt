package group.swissmarketplace.realestate.ads.di

import android.content.Context
import androidx.appcompat.widget.p_2
import androidx.startup.Initializer
import app.di.AatDependencies

/**
 * Sets p_2.a, the ad SDK's dependencies, and returns it as the startup result.
 */
internal class AndroidDependenciesInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        p_2.a = AatDependencies()

        return p_2.a
    }

    /**
     * App Startup runs the common base initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(group.swissmarketplace.realestate.common.base.AndroidDependenciesInitializer::class.java)
    }
}
