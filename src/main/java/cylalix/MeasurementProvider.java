/*
 * Defines the measurement API the ad code uses. A provider is initialised, injects its script into
 * HTML, and starts and looks up per-view sessions, and each session receives ad and video
 * lifecycle callbacks. getInstance lazily picks the one process-wide provider, either the Open
 * Measurement one or the no-op one.
 */
package cylalix;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ads.events.AdEventTracker;

public abstract class MeasurementProvider {
    /**
     * Set on the first getInstance call and returned unchanged by every later call.
     */
    @Nullable
    public static MeasurementProvider instance;

    public interface MeasurementSession {

        /**
         * FriendlyObstructionAdder maps these to OM purposes by name, so a value used there needs
         * a FriendlyObstructionPurpose constant of the same name.
         */
        public enum ObstructionType {
            VIDEO_CONTROLS,
            CLOSE_AD,
            NOT_VISIBLE,
            OTHER
        }

        void addObstruction(@NonNull View view);

        /**
         * CylaLixSession sends nothing for a duration of 0 or below.
         */
        void onVideoStart(float duration, float volume);

        void finish();

        void onVideoClick();

        void onFullscreenChanged(boolean fullscreen);

        /**
         * In CylaLixSession a negative skipOffset means non-skippable, and 0 or more means
         * skippable at that offset.
         */
        void onVideoLoaded(float skipOffset, boolean autoPlay);

        void onThirdQuartile();

        void onMidpoint();

        void onVolumeChanged(float volume);

        void onFirstQuartile();

        void onAdLoaded();

        void onImpression();

        void onVideoComplete();

        void onVideoPaused();

        void onVideoResumed();

        void onVideoSkipped();
    }

    @Nullable
    public abstract MeasurementSession findSession(@NonNull View view);

    public abstract void init(@NonNull Context context);

    @NonNull
    public abstract String injectScript(@NonNull String str);

    // Falls back to a no-op provider when the Open Measurement implementation cannot be created.
    @NonNull
    public static synchronized MeasurementProvider getInstance() {
        MeasurementProvider measurementProvider;
        // The synchronized method and this block use the same class lock, so two threads cannot
        // both create an instance.
        synchronized (MeasurementProvider.class) {
            if (instance == null) {
                try {
                    // newInstance uses CylaLixProvider's implicit public no-argument constructor.
                    instance = CylaLixProvider.class.newInstance();
                } catch (Exception e) {
                    // Any Exception from reflective creation, including one thrown by the
                    // CylaLixProvider constructor, leaves the no-op provider in place for the rest
                    // of the process.
                    instance = new NoOpMeasurementProvider();
                }
            }
            measurementProvider = instance;
        }
        return measurementProvider;
    }

    @Nullable
    public abstract MeasurementSession startSession(@NonNull View view, @Nullable ArrayList arrayList, boolean isVideo, boolean javascriptImpression, @Nullable AdEventTracker adEventTracker);
}
