package app.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Passes 4 and 5 to the base constructor. The override executes no statements.
 */
public final class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void a(@NonNull SupportSQLiteDatabase database) {
        // No schema changes in this version step.
    }
}
