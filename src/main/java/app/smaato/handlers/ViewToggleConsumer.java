/*
 * Captures a boolean at construction and, for each View passed to accept, forwards the view and
 * that flag to SmaatoSdkBrowserActivity.d. One instance therefore applies the same flag to every
 * view it receives.
 */
package app.smaato.handlers;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewToggleConsumer implements Consumer {
    public final boolean enabled;

    public ViewToggleConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        boolean enabled = this.enabled;
        SmaatoSdkBrowserActivity.d((View) obj, enabled);
    }
}
