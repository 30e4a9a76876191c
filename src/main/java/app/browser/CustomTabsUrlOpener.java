package app.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import p0.n_2;

public final class CustomTabsUrlOpener implements UrlOpener {
    @Override // app.browser.UrlOpener
    public final void open(Activity activity, String str, Function1<? super Throwable, Unit> function1) {
        // Both activity and url must be non-null; function1 may be null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "url");
        n_2.d_2 builder = new n_2.d_2();
        // 1 is the Custom Tabs value that shows the page title in the toolbar.
        builder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        builder.e = true;
        // toolbar color with the alpha channel forced to opaque
        Integer color = k4.a_2.getColor(activity, R.color.primary) | 0xff000000;
        Bundle bundle = new Bundle();
        if (color != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color.intValue());
        }
        builder.d = bundle;
        n_2 customTabsIntent = builder.a();
        try {
            customTabsIntent.a(activity, Uri.parse(str));
        } catch (ActivityNotFoundException e) {
            t10.a_2.a.b(e);
            if (function1 == null) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            } else {
                function1.invoke(e);
            }
        }
    }
}
