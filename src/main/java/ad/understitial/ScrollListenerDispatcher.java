/*
 * Fans out one view's scroll change to every listener currently stored in the shared static map of
 * UnderstitialHandler, passing the same view and coordinates to each of them.
 */
package ad.understitial;

import android.view.View;

import java.util.Map;
import java.util.Set;

public final class ScrollListenerDispatcher implements View.OnScrollChangeListener {

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        for (Map.Entry entry : (Set<Map.Entry>) UnderstitialHandler.scrollListeners.entrySet()) {
            ((View.OnScrollChangeListener) entry.getValue()).onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
