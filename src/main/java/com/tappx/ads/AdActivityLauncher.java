/*
 * Starts the full-screen ad activity for one ad unit. launch stores the context, unit id and
 * config, registers the listener under a fresh request code, and hands everything, including this
 * launcher, to the starter. startAdActivity later packs those stored values into an intent. The
 * request code links the two sides, because the activity reads it back from the intent to find the
 * same listener. release drops that registration and stops the starter.
 */
package com.tappx.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tappx.sdk.android.AdActivity;

public class AdActivityLauncher implements AdLauncher {
    private final ActivityStarter activityStarter;

    private Context context;

    private String adUnitId;

    private AdConfig2 config;

    private AdLauncher.Listener listener;

    /**
     * Stays -1 until launch registers a listener; -1 is also the value the activity controller
     * falls back to when the intent lacks the id.
     */
    private int requestCode = -1;

    public AdActivityLauncher() {
        this(new ActivityStarter());
    }

    public AdActivityLauncher(@NonNull final ActivityStarter activityStarter) {
        this.activityStarter = activityStarter;
    }

    public void setListener(AdLauncher.Listener listener) {
        this.listener = listener;
    }

    public void launch(@NonNull final Context context, @NonNull final String adUnitId,
                       @NonNull final AdConfig2 config) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.config = config;

        // The registry id doubles as the launch id sent in the intent, so it must exist before the
        // starter is called.
        requestCode = LaunchRegistry.register(listener);

        activityStarter.start(requestCode, this, context, adUnitId, listener, config);
    }

    public void release() {
        LaunchRegistry.unregister(requestCode);
        activityStarter.stop();
    }

    /**
     * Reads only fields set by launch; if called before launch, context and config are still null.
     */
    public void startAdActivity() {
        final Context context = this.context;

        final String adUnitId = this.adUnitId;

        final AdConfig2 config = this.config;

        final int launchId = this.requestCode;

        config.isAutoClose();

        final Intent intent = new Intent(context, AdActivity.class);

        IntentExtras.putAdUnitId(intent, adUnitId);

        // These extra keys must match the ones InterstitialActivityController reads in onCreate;
        // changing one side alone makes the activity finish at once.
        final Bundle ext = new Bundle();
        ext.putParcelable("aavc_fagZVUC6pOQOxaw-VwpVy2", config);

        intent.putExtra("aavc_ErxnKj29FTEftqiKIRwb", ext);

        intent.putExtra("aavc_otZMuRlffpTHI9DsaLyI", launchId);

        // Needed because the context may not be an Activity, and Android refuses to start an
        // activity from any other context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // A missing activity declaration is only logged, not rethrown, so no listener is told
            // of the failure.
            final Object[] args = {AdActivity.class.getName(), "AdActivity"};
            Logger2.error(AesStringCipher.decryptWithDefault("dfKcWOaG8KPoMfm5zts08Qlu05+R8BIzO3YcOMbimy7M7b66oYD1J20myZSpOoOWRYcUsjDmTjtwSPWh2TgTXA"), args);
        }
    }
}
