/*
 * Used when the Open Measurement provider cannot be created. HTML passes through unchanged, init
 * does nothing, and no session is ever started or found, so callers must handle null sessions.
 */
package cylalix;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ads.events.AdEventTracker;

public final class NoOpMeasurementProvider extends MeasurementProvider {
    @Override
    @NonNull
    public final String injectScript(@NonNull String str) {
        return str;
    }

    @Override
    public final void init(@NonNull Context context) {
    }

    @Override
    public final MeasurementSession startSession(@NonNull View view, ArrayList arrayList, boolean isVideo, boolean javascriptImpression, @Nullable AdEventTracker adEventTracker) {
        return null;
    }

    @Override
    public final MeasurementSession findSession(@NonNull View view) {
        return null;
    }
}
