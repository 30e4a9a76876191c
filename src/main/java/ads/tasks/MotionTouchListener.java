/*
 * Touch listener that returns b7_2.a(view, event) directly, so that call decides whether the event
 * is consumed.
 */
package ads.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.b7_2;

public final class MotionTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return b7_2.a(view, motionEvent);
    }
}
