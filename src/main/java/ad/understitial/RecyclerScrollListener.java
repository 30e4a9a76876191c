/*
 * Adapts RecyclerView scroll callbacks to the understitial handler: every onScrolled call,
 * whatever dx and dy are, re-runs adjustPosition on the handler given to the constructor.
 */
package ad.understitial;

import androidx.recyclerview.widget.RecyclerView;

import jvm.Intrinsics;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final UnderstitialHandler handler;

    public RecyclerScrollListener( UnderstitialHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        this.handler.adjustPosition();
    }
}
