/*
 * Reads and writes alert rows of the Alerts table through Room. Inserts, deletes and one-shot
 * reads run off the caller through CoroutinesRoom.execute, while getAllEntites returns a Flow that
 * queries again whenever Room reports a change to Alerts. The insert adapter and delete statement
 * are built once in the constructor and kept in public fields; each callable receives this
 * instance. Status is converted from the entity's one-based ordinal to the stored enum name in
 * bind, and back in stringToStatus.
 */
package data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.alerts.AlertLocalData;
import app.searchalert3.SearchAlertStatus;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation of EntityDao for the Alerts table, in the form Room 2.6 generates. The
 * status column holds the SearchAlertStatus name; in AlertLocalData it is that enum's ordinal + 1.
 */
public final class EntityDaoImpl implements EntityDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AlertLocalData> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public EntityDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AlertLocalData>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key overwrite the stored row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `Alerts` (`identifier`,`name`,`createdAt`,`updatedAt`,`status`,`searchCriteria`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull AlertLocalData entity) {
                statement.bindString(1, entity.identifier);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.createdAt);
                statement.bindString(4, entity.updatedAt);
                // Shifts the one-based status down: status 1 binds the name of values()[0], status
                // 2 that of values()[1]; a status of 0 or above the constant count throws
                // ArrayIndexOutOfBoundsException.
                statement.bindString(5, SearchAlertStatus.values()[entity.status - 1].name());
                statement.bindString(6, entity.searchCriteria);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM Alerts WHERE identifier = ?";
            }
        };
    }

    /**
     * Inverse of the bind above: the first constant's name gives 1, the second's 2; a name that
     * matches no constant throws IllegalArgumentException.
     */
    public static int stringToStatus(EntityDaoImpl dao, String value) {
        return SearchAlertStatus.valueOf(value).ordinal() + 1;
    }

    @Override
    public Object insert(AlertLocalData entity, Continuation<? super Unit> continuation) {
        // The true flag runs the insert inside a database transaction.
        return CoroutinesRoom.execute(database, true, new InsertCallable(this, entity), continuation);
    }

    @Override
    public Flow<List<AlertLocalData>> getAllEntites() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Alerts", 0);
        // Listing "Alerts" as the observed table makes the Flow emit a fresh list after each write
        // to it.
        return CoroutinesRoom.createFlow(database, false, new String[]{"Alerts"}, new QueryAllCallable(this, statement));
    }

    @Override
    public Object deleteById(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, id), continuation);
    }

    @Override
    public Object insertAll(List<AlertLocalData> entities, Continuation<? super Unit> continuation) {
        // The copy keeps the caller's later changes to their list out of the queued insert.
        return CoroutinesRoom.execute(database, true, new InsertAllCallable(this, new ArrayList<>(entities)), continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<AlertLocalData>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Alerts", 0);
        return CoroutinesRoom.execute(database, false, null, new QueryListCallable(this, statement), continuation);
    }

    @Override
    public Object findById(String id, Continuation<? super AlertLocalData> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Alerts WHERE identifier = ?", 1);
        // The acquire count of 1 matches the single placeholder, bound here to the id.
        statement.bindString(1, id);
        return CoroutinesRoom.execute(database, false, null, new QueryFirstCallable(this, statement), continuation);
    }
}
