package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

object FeatureFlagResolver {
    /**
     * [value] read as the registry's type, or the registry's fallback when no source set a value
     * or the value does not read as that type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> castOrFallback(value: FirebaseRemoteConfigValue, registry: FlagRegistry<T>): T {
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return registry.fallback
        return try {
            when (registry.type) {
                String::class -> value.asString()
                Boolean::class -> value.asBoolean()
                Long::class -> value.asLong()
                Int::class -> value.asLong().toInt()
                Double::class -> value.asDouble()
                else -> registry.fallback
            } as T
        } catch (e: IllegalArgumentException) {
            registry.fallback
        }
    }
}
