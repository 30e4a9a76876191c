/*
 * Contract for opening a URL from an activity, with an optional error callback.
 */
package app.browser;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface UrlOpener {
    void open(Activity activity, String str, Function1<? super Throwable, Unit> function1);
}
