package contacted.properties;

import app.contact2.ContactedPropertyLocalData;

import zz.s0_2;

public interface ContactedPropertiesDao {
    // insert new contacted property (upsert, persistence policy: overwrite existing contacted)
    void insert(ContactedPropertyLocalData event);

    // observe all values
    s0_2 getAll();

    /**
     * Single-row lookup by id; the query it returns yields null when no row matches.
     */
    s0_2 findById(String id);

    // delete the contacted property with the given id
    void delete(String id);
}
