/*
 * Runnable whose only action is the static call l3_2.w().
 */
package ads.tasks;

import com.inmobi.media.l3_2;

public final class InMobiTaskRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        l3_2.w();
    }
}
