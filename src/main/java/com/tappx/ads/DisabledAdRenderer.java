/*
 * A renderer that never shows an ad: loadAd logs a message and fails at once with DEVELOPER_ERROR,
 * and getView returns null.
 */
package com.tappx.ads;

import android.view.View;

public class DisabledAdRenderer implements AdRenderer2 {
    private AdRenderer3.RenderCallback callback;

    @Override
    public void setCallback(AdRenderer3.RenderCallback callback, Runnable unused) {
        this.callback = callback;
    }

    @Override
    public void setSize(String unused1, int unused2, int unused3) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadAd() {
        Logger2.debug("H/rVILrKlRts/uc0QGnmA4Hk17FLoSlHY2PnqDcbgWe1PU/zQugqYichQsbmZO3F");
        // setCallback must be called before loadAd, because callback is used here without a null
        // check.
        callback.onError(AdError.DEVELOPER_ERROR);
    }

    @Override
    public View getView() {
        return null;
    }
}
