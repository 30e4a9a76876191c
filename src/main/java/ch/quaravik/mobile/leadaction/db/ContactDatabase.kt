/*
 * Declares the Room database that stores ContactEntity rows, using the listed converters. It hands
 * out a single lazily built instance per process, and callers reach the DAO through that instance.
 */
package ch.quaravik.mobile.leadaction.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import ch.quaravik.mobile.leadaction.models.ContactEntity
import ch.quaravik.mobile.leadaction.models.Converters

import dao.ContactDao

import typeconverters.TypeConverterSet

@Database(entities = [ContactEntity::class], version = 1)
@TypeConverterSet(
    value = [
        Converters::class
    ]
)
abstract class ContactDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: ContactDatabase? = null

        fun getDatabase(context: Context): ContactDatabase {
            if (instance == null) {
                synchronized(ContactDatabase::class) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from building two databases. Using applicationContext means no
                    // Activity context is held.
                    instance = instance ?: Room
                        .databaseBuilder(context.applicationContext, ContactDatabase::class.java, "Contact_DB")
                        .build()
                }
            }
            return instance
                ?: throw AssertionError("There is absolutely no way that ContactDatabase is null")
        }

    }

    abstract fun getContactDao(): ContactDao
}
