package app.modules

import app.di.AppComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Providers of the app-wide component's scoped bindings: each id is built by the component's
 * SwitchingProvider on first request and kept from then on.
 */
object ScopedProviders {
    @JvmStatic
    fun <T : Any> create(component: AppComponent, id: Int): Provider<T> {
        val provider: Provider<T> = AppComponent.SwitchingProvider(component, id)
        return DoubleCheck.provider<T>(provider)
    }
}
