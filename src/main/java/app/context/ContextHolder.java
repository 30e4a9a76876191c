/*
 * Wraps the injected application and exposes it to callers as a final Android Context, fixed at
 * construction.
 */
package app.context;

import android.content.Context;

import app.di.InjectableApplication;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(InjectableApplication context) {
        this.context = context;
    }
}
