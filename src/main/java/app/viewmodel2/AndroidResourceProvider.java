/*
 * Resolves strings and plurals through a replaceable Android Context. setLocale and updateContext
 * both swap the held context, and later lookups use whichever was set last, so calling
 * updateContext after setLocale drops the locale override.
 */
package app.viewmodel2;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AndroidResourceProvider implements ResourceProvider {

    public Context context;

    public AndroidResourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getQuantityString2(int resId, int count, String formatArg) {

        if (formatArg != null) {

            // The "%s" format returns formatArg unchanged and supplies it as the plural's single
            // format argument, while count picks the plural form.
            return context.getResources().getQuantityString(resId, count, String.format("%s", formatArg));
        } else {
            // Without formatArg, the plural text comes back unformatted.
            return context.getResources().getQuantityString(resId, count);
        }
    }

    @Override
    public final void updateContext(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void setLocale(Locale locale) {

        // Copies the configuration so that the current context's own configuration is not changed.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);

        Context updatedContext = context.createConfigurationContext(config);
        this.context = updatedContext;
    }

    @Override
    public final String getString(int resId) {

        return context.getString(resId);
    }
}
