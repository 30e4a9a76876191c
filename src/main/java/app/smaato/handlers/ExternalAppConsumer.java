/*
 * Logs the stored Intent and then redirects it to an external app on whichever BrowserView is
 * passed to accept. MultiTargetConsumer case 0 creates it, pairing the callback with the Intent,
 * and hands it to Objects.onNotNull.
 */
package app.smaato.handlers;

import android.content.Intent;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ExternalAppConsumer implements Consumer {
    public final a_2$a callback;
    public final Intent intent;

    public ExternalAppConsumer(a_2$a callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj) {
        a_2$a callback = this.callback;
        BrowserView browserView = (BrowserView) obj;
        // The log line is written before the redirect call, and the Intent's toString output fills
        // the %s placeholder.
        callback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", this.intent.toString());
        Intent intent = this.intent;
        browserView.redirectToExternalApp(intent);
    }
}
