// Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig.kt beside it).
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asLong(): Long
    fun asDouble(): Double
    fun asBoolean(): Boolean
    fun getSource(): Int
}
