package app.appinfo

/**
 * What the app knows about the running session, as AppComponent serves it (binding 43): the
 * session's key and, resolved from the app's data store, how often the app was started.
 */
interface AppInfo {
    fun getKey(): String

    suspend fun resolve(): Long
}
