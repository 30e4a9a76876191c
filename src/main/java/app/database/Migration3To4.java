package app.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Passes 3 and 4 to the base constructor. The override executes no statements.
 */
public final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public final void a(@NonNull SupportSQLiteDatabase database) {
        // No schema changes in this version step.
    }
}
