package data.dao;

import app.alerts.AlertLocalData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

/**
 * Alert row storage (Room table Alerts). Each operation completes through the continuation passed
 * last; getAllEntites returns a flow instead.
 */
public interface EntityDao {
    Object insert(AlertLocalData entity, Continuation<? super Unit> continuation);

    Flow<List<AlertLocalData>> getAllEntites();

    Object deleteById(String id, Continuation<? super Unit> continuation);

    Object insertAll(List<AlertLocalData> entities, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<AlertLocalData>> continuation);

    Object findById(String id, Continuation<? super AlertLocalData> continuation);
}
