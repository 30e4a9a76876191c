/*
 * Routes a plain View scroll change to the owning handler's adjustPosition and ignores all
 * coordinates; instances are what initScrollHandler stores in the shared listener map.
 */
package ad.understitial;

import android.view.View;

public final class UnderstitialScrollListener implements View.OnScrollChangeListener {
    public final UnderstitialHandler handler;

    public UnderstitialScrollListener( UnderstitialHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        handler.adjustPosition();
    }
}
