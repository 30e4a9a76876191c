/*
 * Holds the state that native ad requests share. The call in flight is kept in activeCall, and the
 * timeout tasks and the synchronized callback read and clear it while holding this object's
 * monitor. The loader also supplies one Timer for scheduling timeouts and an event tracker for
 * reporting them.
 */
package sas.nativead.request;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Timer;

import ads.events.AdEventTracker;

public final class NativeAdLoader {
    public static final int UNSET = 0;
    @Nullable
    public r00.e_2 activeCall;
    @NonNull
    public final Context context;
    @NonNull
    public final RequestFactory requestFactory;
    @NonNull
    public final Timer timer = new Timer();
    @NonNull
    public final AdEventTracker errorReporter = new AdEventTracker();

    public NativeAdLoader(@NonNull Context context) {
        this.context = context;
        this.requestFactory = new RequestFactory(context);
    }
}
