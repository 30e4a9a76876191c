package app.appstore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The file of the app's own DataStore (AppDataStoreRepository), "app.preferences". */
class AppDataStoreFile(private val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("app.preferences")
}

/** A corrupt app data file starts over empty. */
@JvmField
val AppCorruptionFallback: (CorruptionException) -> Preferences = { emptyPreferences() }
