package adviews;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Runnable class to change UI elements layout on UI thread only.
 * Holds the surface holder view and the margins to apply to it.
 */
public final class LayoutMarginsTask implements Runnable {

    /**
     * The holder must already have RelativeLayout.LayoutParams, or run throws a
     * ClassCastException.
     */
    public final PurposeDetailDialog holder;
    public final int marginLeft;
    public final int marginTop;


     public LayoutMarginsTask(final PurposeDetailDialog holder, final int marginLeft, final int marginTop) {
        this.holder = holder;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
    }

    /**
     * Applies the margins and the fixed surface size, then lays the view out again.
     */
    @Override
    public void run() {
        ((RelativeLayout.LayoutParams) this.holder.getLayoutParams()).setMargins ( this.marginLeft, this.marginTop, 0, 0);
        // The surface buffer is fixed to the stored size instead of following the view size.
        this.holder.getHolder().setFixedSize ( this.holder.surfaceWidth,  this.holder.surfaceHeight);
        // Layout is requested because the margins changed, and invalidate redraws the view.
        this.holder.requestLayout();
        this.holder.invalidate();
    }
}
