package app.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public final void a(@NonNull SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets these run against a database that already has the tables, leaving
        // existing tables and their columns untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `CurrentSearchParameter` (`searchParametersJson` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchParameter` (`searchParametersJson` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `LocationHistory` (`location` TEXT NOT NULL, `id` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
