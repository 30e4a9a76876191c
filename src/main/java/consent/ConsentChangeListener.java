/*
 * Preference listener that keeps consent data current. The IABTCF_TCString branch schedules
 * ConsentParser.parse through a Handler. The IABUSPrivacy_String branch calls
 * ConsentStorage.update directly on the notifying thread.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import dx.k_2;

public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;

    public ConsentChangeListener(Context context) {
        this.context = context;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Context context = this.context;
        if (k_2.c(str, "IABTCF_TCString")) {
            // handled on the current looper, or the main one if this thread has none
            Handler handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            handler.post(() -> ConsentManager.parser.parse(context));
        } else if (k_2.c(str, "IABUSPrivacy_String")) {
            // Runs synchronously, unlike the TC string branch, which is deferred to a looper.
            ConsentManager.storage.update(context);
        }
    }
}
