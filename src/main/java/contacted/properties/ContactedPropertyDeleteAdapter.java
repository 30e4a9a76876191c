package contacted.properties;

import androidx.annotation.NonNull;

import app.runnables.c0_2;
import app.runnables.x_2;

/**
 * Supplies the delete-by-id SQL; the caller binds the id at index 1.
 */
public final class ContactedPropertyDeleteAdapter extends c0_2 {

    protected ContactedPropertyDeleteAdapter(x_2 __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String b() {
        final String _query = "DELETE FROM ContactedProperties WHERE id = ?";
        return _query;
    }

}
