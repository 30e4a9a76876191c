package app.datastore

import ads.content.resolve.Resolver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** This run of the app: its session id (key) and the app starts counted so far (resolve). */
class AppInfoImpl(private val sessionId: String, private val appDataStoreRepository: AppDataStoreRepository) : Resolver {
    override fun getKey(): String = sessionId

    override fun resolve(): Long = runBlocking { appDataStoreRepository.appStarts.first() }
}
