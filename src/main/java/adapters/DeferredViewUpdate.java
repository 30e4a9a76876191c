/*
 * Runnable that keeps a target and two int offsets fixed at construction. When run, it passes the
 * offsets to a static routine chosen by the kind: l1_2.a_2.a for kind 0, or VastElementView.a for
 * any other kind.
 */
package adapters;

import com.zalnenor.android.min.l1_2;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class DeferredViewUpdate implements Runnable {
    public final int kind;
    public final Object target;
    public final int offsetX;
    public final int offsetY;

    /**
     * The offsets come before the kind and the target in the argument order.
     */
    public DeferredViewUpdate(int offsetX, int offsetY, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
            switch (this.kind) {
                case 0:
                    l1_2.a_2.a((l1_2.a_2)this.target, offsetX, offsetY);
                    break;
                default:
                    VastElementView.a((VastElementView)this.target, offsetX, offsetY);
                    break;
            }
    }
}
