package app.database;

import androidx.annotation.NonNull;

import g6.a_2;
import k6.c_2;

/**
 * Passes 4 and 5 to the base constructor. The override executes no statements.
 */
public final class Migration4To5 extends a_2 {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void a(@NonNull c_2 database) {
        // No schema changes in this version step.
    }
}
