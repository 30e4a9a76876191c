package app.database

import androidx.room.RoomDatabase

/** The callback the app database ("app_db") is built with; it adds nothing to Room's defaults. */
class DatabaseCallback : RoomDatabase.Callback()
