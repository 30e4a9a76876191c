package app.searchalert;

import android.content.Context;

import encoding.UrlEncoder;

/**
 * Pairs a Context with the UrlEncoder, which is stored under the name config.
 */
public final class ContextAndConfig {
    public final Context context;
    public final UrlEncoder config;

    public ContextAndConfig(Context context, UrlEncoder urlEncoder) {
        this.context = context;
        this.config = urlEncoder;
    }
}
