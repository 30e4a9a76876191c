package data.dao;

import app.alerts.AlertLocalData;
import app.searchalert.DeleteAlertContinuation;
import kotlin.coroutines.Continuation;
import flow.FlowOf;
import java.util.ArrayList;

/**
 * Alert row storage. Each operation completes through the continuation passed last; getAllEntites
 * returns a flow instead.
 */
public interface EntityDao {
    Object insert(AlertLocalData entity, InsertContinuation continuation);

    FlowOf getAllEntites();

    Object deleteById(String id, DeleteAlertContinuation continuation);

    Object insertAll(ArrayList entities, Continuation continuation);

    Object getAll(LoadAllContinuation continuation);

    Object findById(String id, FindByIdContinuation continuation);
}
