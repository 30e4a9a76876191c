package app.base;

import android.content.Context;

/**
 * The application context, kept for the consent and ads factories that build SDK objects outside DI.
 */
public final class BaseAndroidDependencies {
    public final Context baseAndroidDeps;

    public BaseAndroidDependencies(Context baseAndroidDeps) {
        this.baseAndroidDeps = baseAndroidDeps;
    }
}
