/*
 * Captures a boolean at construction and, for each View passed to accept, forwards the view and
 * that flag to SmaatoSdkBrowserActivity.f. One instance therefore applies the same flag to every
 * view it receives.
 */
package app.smaato.handlers;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewVisibilityConsumer implements Consumer {
    public final boolean visible;

    public ViewVisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object obj) {
        boolean visible = this.visible;
        SmaatoSdkBrowserActivity.f((View) obj, visible);
    }
}
