package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A shrinker outline of ContextCompat's statics, under the name its caller uses. */
public final class ResourceColors {
    private ResourceColors() {}

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
