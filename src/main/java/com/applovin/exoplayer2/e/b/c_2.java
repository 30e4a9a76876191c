package com.applovin.exoplayer2.e.b;

import app.remoteconfig.FeatureFlags;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Shrinker-merged listener class; case 1: once fetched Remote Config values are activated, the
 * feature flags drop their cached feature config, so the next lookup reads the activated one.
 */
public final class c_2 implements OnCompleteListener {
    public final Object target;
    public final int id;

    public c_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onComplete(Task task) {
        if (this.id == 1) {
            ((FeatureFlags) this.target).featureRemoteConfig = null;
        }
    }
}
