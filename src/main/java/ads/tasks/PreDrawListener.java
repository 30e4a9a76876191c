/*
 * Pre-draw listener that switches on a type code: code 0 delegates to j3_2.a on a j3_2 target, and
 * any other code to VisibilityTracker.a on a tracker target. The boolean it returns goes back to
 * the view tree, where false cancels the current drawing pass.
 */
package ads.tasks;

import android.view.ViewTreeObserver;

import com.inmobi.media.j3_2;

import net.pubnative.lite.sdk.visibility.VisibilityTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final Object target;

    public final int type;

    public PreDrawListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return j3_2.a((j3_2) target);
            default:
                return VisibilityTracker.a((VisibilityTracker) target);
        }
    }
}
