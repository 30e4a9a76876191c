/*
 * Opens a URL in a Custom Tab that shows the page title, allows instant apps and tints the toolbar
 * with the app's primary color. When no activity can handle the tab, the error is logged. It is
 * then either passed to the caller's callback or, with no callback, a plain ACTION_VIEW intent is
 * tried, and a failure of that intent is only logged.
 */
package app.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

public final class CustomTabsUrlOpener implements UrlOpener {
    @Override // app.browser.UrlOpener
    public final void open(Activity activity, String str, Function1<? super Throwable, Unit> function1) {
        // Both checks fail fast on a null activity or URL, before any builder or intent is
        // created.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "url");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        builder.setInstantAppsEnabled(true);
        // toolbar color with the alpha channel forced to opaque
        Integer color = ContextCompat.getColor(activity, R.color.primary) | 0xff000000;
        CustomTabColorSchemeParams.Builder colors = new CustomTabColorSchemeParams.Builder();
        if (color != null) {
            colors.setToolbarColor(color.intValue());
        }
        builder.setDefaultColorSchemeParams(colors.build());
        CustomTabsIntent customTabsIntent = builder.build();
        try {
            customTabsIntent.launchUrl(activity, Uri.parse(str));
        } catch (ActivityNotFoundException e) {
            Timber.Forest.e(e);
            // A non-null callback takes over error handling, so the generic VIEW fallback is
            // skipped and the caller decides what to do with the exception.
            if (function1 == null) {
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (ActivityNotFoundException e2) {
                    Timber.Forest.e(e2);
                }
            } else {
                function1.invoke(e);
            }
        }
    }
}
