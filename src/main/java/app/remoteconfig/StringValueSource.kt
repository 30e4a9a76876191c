package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * A flag value overridden in the "FeatureFlags" preferences (the feature-flags screen), read
 * like a remote value.
 */
class StringValueSource(private val value: String) : FirebaseRemoteConfigValue {
    override fun asString(): String = value
    override fun asLong(): Long = value.trim().toLongOrNull() ?: throw IllegalArgumentException(value)
    override fun asDouble(): Double = value.trim().toDoubleOrNull() ?: throw IllegalArgumentException(value)
    override fun asBoolean(): Boolean = value.trim().toBooleanStrictOrNull() ?: throw IllegalArgumentException(value)
    override fun getSource(): Int = FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
}
