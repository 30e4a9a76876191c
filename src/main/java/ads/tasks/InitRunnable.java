/*
 * Runnable that switches on a fixed type code: code 0 calls ka_2.c(), and any other value calls
 * com.vungle.ads.g_2.a(), both with no arguments.
 */
package ads.tasks;

import com.inmobi.media.ka_2;
import com.vungle.ads.g_2;

public final class InitRunnable implements Runnable {

    public final int type;

    public InitRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ka_2.c();
                return;
            default:
                g_2.a();
                return;
        }
    }
}
