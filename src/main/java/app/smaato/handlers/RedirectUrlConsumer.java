/*
 * Sends the browser to a new URL when given a BrowserView. It logs the URL through the outer
 * object's Logger, records it in field g of that object's BrowserModel, and then calls loadUrl on
 * the model's field e. ActionDispatchConsumer case 0 builds it from a callback and a URL.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RedirectUrlConsumer implements Consumer {
    public final a_2$a callback;
    public final String url;

    public RedirectUrlConsumer(a_2$a callback, String str) {
        this.callback = callback;
        this.url = str;
    }

    @Override
    public final void accept(Object obj) {
        BrowserView browserView = (BrowserView) obj;
        com.smaato.sdk.core.browser.a_2 presenter = this.callback.this$0;
        Logger logger = presenter.a;
        LogDomain logDomain = LogDomain.BROWSER;
        Object[] objArr = new Object[1];
        String str = this.url;
        objArr[0] = str;
        logger.debug(logDomain, "Redirecting to other url: %s", objArr);
        BrowserModel browserModel = presenter.b;
        // The url goes through requireNonNull, with the BrowserModel::load message, before it is
        // stored in g or loaded.
        Objects.requireNonNull(str, "Parameter url cannot be null for BrowserModel::load");
        browserModel.g = str;
        Objects.requireNonNull(browserModel.e)
                .loadUrl(str);
    }
}
