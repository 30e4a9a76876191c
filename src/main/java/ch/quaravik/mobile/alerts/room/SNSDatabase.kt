/*
 * Declares the Room database holding alerts, push payloads, their listings and two token tables,
 * and hands out one shared instance built lazily with double-checked locking. getDatabase builds
 * it on first use with the migrations applied; clearInstance closes it and drops the reference so
 * the next getDatabase call builds a fresh one.
 */
package ch.quaravik.mobile.alerts.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ch.quaravik.mobile.alerts.models.Alert
import ch.quaravik.mobile.alerts.models.PushPayload
import ch.quaravik.mobile.alerts.models.PushPayloadListing
import ch.quaravik.mobile.alerts.models.SNSCognitoToken
import ch.quaravik.mobile.alerts.models.SNSPushToken
import dao.CognitoDao
import dao.DatabaseMigrations
import dao.PushPayloadListingDao
import dao.PushTokenDao

@Database(
    entities = [Alert::class, PushPayload::class, PushPayloadListing::class, SNSCognitoToken::class, SNSPushToken::class],
    version = 2,
    exportSchema = true,
)
abstract class SNSDatabase : RoomDatabase() {

    abstract fun getAlertDao(): AlertDao
    abstract fun getPushPayloadDao(): PushPayloadDao
    abstract fun getPushPayloadListingDao(): PushPayloadListingDao
    abstract fun getCognitoTokenDao(): CognitoDao
    abstract fun getPushTokenDao(): PushTokenDao

    companion object {

        /**
         * Volatile makes an instance written inside the lock visible to threads doing the first,
         * unlocked check.
         */
        @Volatile
        private var instance: SNSDatabase? = null

        fun clearInstance() {
            val localInstance = instance
            localInstance?.close()
            instance = null
        }

        fun getDatabase(context: Context): SNSDatabase {
            if (instance == null) {
                synchronized(SNSDatabase::class) {
                    val builder = Room.databaseBuilder(
                        context.applicationContext,
                        SNSDatabase::class.java,
                        "snsdatabase.db",
                    )
                        .addMigrations(*DatabaseMigrations.getMigrations())
                    // Checked again because another thread may have built the instance while this
                    // one waited for the lock.
                    if (instance == null) instance = builder.build()
                }
            }
            return instance ?: throw AssertionError("There is absolutely no way that SNSDatabase is null")
        }
    }
}
