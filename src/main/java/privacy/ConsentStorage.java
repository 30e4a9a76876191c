package privacy;

import android.content.Context;

/**
 * Keeps the IAB US privacy string of the default preferences; null when none is stored.
 */
public final class ConsentStorage {
    public String usPrivacyString;

    /** Reads the string again, so a later change of the preference is taken over. */
    public final void update(Context context) {
        usPrivacyString = context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getString("IABUSPrivacy_String", null);
    }
}
