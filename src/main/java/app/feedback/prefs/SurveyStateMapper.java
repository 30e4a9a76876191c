package app.feedback.prefs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Checks the argument is non-null, then ignores it and always returns empty preferences.
 */
public final class SurveyStateMapper extends Lambda implements Function1 {
    public static final SurveyStateMapper INSTANCE = new SurveyStateMapper();

    public SurveyStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.datastore.core.CorruptionException) obj, "it");
        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }
}
