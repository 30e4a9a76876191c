package contacted.properties;

import app.contact2.ContactedPropertyLocalData;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ContactedPropertiesDao {
    // insert new contacted property (upsert, persistence policy: overwrite existing contacted)
    void insert(ContactedPropertyLocalData event);

    // observe all values
    Flow<List<ContactedPropertyLocalData>> getAll();

    /**
     * Single-row lookup by id; the query it returns yields null when no row matches.
     */
    Flow<ContactedPropertyLocalData> findById(String id);

    // delete the contacted property with the given id
    void delete(String id);
}
