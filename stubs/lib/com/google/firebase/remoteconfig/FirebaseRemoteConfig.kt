// Stand-in for Firebase Remote Config: com.google.firebase:firebase-config is not served by the
// package registry here. It works offline: every value comes from the in-app defaults set with
// setDefaultsAsync, activate() has nothing fetched to apply, and settings are only kept.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, Any?> = emptyMap()
    private var settings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        this.defaults = defaults
        return Tasks.forResult(null)
    }

    /** Nothing is ever fetched, so nothing is activated. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue {
        val value = defaults[key] ?: return Value("", VALUE_SOURCE_STATIC)
        return Value(value.toString(), VALUE_SOURCE_DEFAULT)
    }

    /** Every key with a value, each as getValue gives it. */
    fun getAll(): Map<String, FirebaseRemoteConfigValue> = defaults.keys.associateWith { getValue(it) }

    private class Value(private val value: String, private val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
        override fun asLong(): Long = value.trim().toLongOrNull() ?: throw IllegalArgumentException(value)
        override fun asDouble(): Double = value.trim().toDoubleOrNull() ?: throw IllegalArgumentException(value)
        override fun asBoolean(): Boolean = when (value.trim().lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException(value)
        }
        override fun getSource(): Int = source
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
