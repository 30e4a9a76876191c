/*
 * Touch listener with two modes: code 0 returns la_2$h.a(view, event). Any other code tints a
 * VisxLandingPageModal.a_2 button on press and clears the tint on release, cancel or outside
 * touch, and never consumes the event.
 */
package ads.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.la_2$h;
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal;

import checks.NullChecks;

public final class TouchListener implements View.OnTouchListener {

    public final int type;

    public TouchListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return la_2$h.a(view, motionEvent);
            default:
                int modalValue = VisxLandingPageModal.b;
                NullChecks.checkParameterNotNull(view, "imgButton1");
                NullChecks.checkParameterNotNull(motionEvent, "motionEvent");
                try {
                    // If the view is not that button type, the cast throws and the catch returns
                    // false with no tint applied.
                    VisxLandingPageModal.a_2 button = (VisxLandingPageModal.a_2) view;
                    // Action 0 is ACTION_DOWN. The press tint is set only when button.a() returns
                    // true, and returning false leaves the event unconsumed so other touch
                    // handling still runs.
                    if (motionEvent.getAction() == 0 && button.a()) {
                        view.setBackgroundColor(570425344);
                        return false;
                    } else if (motionEvent.getAction() == 4 || motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                        // Actions 4, 1 and 3 are ACTION_OUTSIDE, ACTION_UP and ACTION_CANCEL;
                        // color 0 is fully transparent, which removes the press tint.
                        view.setBackgroundColor(0);
                        return false;
                    } else {
                        return false;
                    }
                } catch (ClassCastException e) {
                    return false;
                }
        }
    }
}
