/*
 * Wraps one Context in a final field set by the constructor.
 */
package app.searchalert;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
