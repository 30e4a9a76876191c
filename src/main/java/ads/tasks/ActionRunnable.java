/*
 * Runnable that switches on a fixed type code: code 0 calls id_2.b(), and every other value calls
 * l3_2.s(), both with no arguments.
 */
package ads.tasks;

import com.inmobi.media.id_2;
import com.inmobi.media.l3_2;

public final class ActionRunnable implements Runnable {

    public final int type;

    public ActionRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                id_2.b();
                return;
            default:
                l3_2.s();
                return;
        }
    }
}
