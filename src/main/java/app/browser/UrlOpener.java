package app.browser;

import android.app.Activity;

import cx.Function1;

import ow.Unit;

public interface UrlOpener {
    /**
     * Opens str from activity; function1 may be null and can receive launch errors.
     */
    void open(Activity activity, String str, Function1<? super Throwable, Unit> function1);
}
