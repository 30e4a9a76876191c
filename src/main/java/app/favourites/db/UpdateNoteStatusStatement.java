package app.favourites.db;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;

public final class UpdateNoteStatusStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String b() {
        // Placeholder order is 1 note, 2 status, 3 listingId.
        return "UPDATE Favourites SET note = ?, status = ? WHERE listingId = ?";
    }

    protected UpdateNoteStatusStatement() {
        super(null);
    }
}
