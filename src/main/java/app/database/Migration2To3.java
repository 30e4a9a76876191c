package app.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void a(@NonNull SupportSQLiteDatabase database) {

        // Every column is NOT NULL with no default, so each insert must supply all six. identifier
        // alone is the key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Alerts` " +
                "(`identifier` TEXT NOT NULL, " +
                     "`name` TEXT NOT NULL, " +
                     "`createdAt` TEXT NOT NULL, " +
                     "`updatedAt` TEXT NOT NULL, " +
                     "`status` TEXT NOT NULL, " +
                     "`searchCriteria` TEXT NOT NULL, " +
                     "PRIMARY KEY(`identifier`))");
    }
}
