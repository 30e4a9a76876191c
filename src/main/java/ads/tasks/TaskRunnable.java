/*
 * Runnable that carries four untyped arguments and a type code choosing one of three static
 * targets; run casts the arguments to the types that target expects. Code 0 calls m6_2.a with a
 * context, a string and an e6_2. Code 1 calls DFPFullscreen.n with an activity, an ad unit string
 * and an ad request. Any other code calls c_2$c.b with a file and the downloader and loader
 * objects.
 */
package ads.tasks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.inmobi.media.e6_2;
import com.inmobi.media.m6_2;
import com.taltator.addapptr.internal.ad.fullscreens.DFPFullscreen;
import com.vungle.ads.internal.load.c_2$c;

import java.io.File;

public final class TaskRunnable implements Runnable {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final int type;

    /**
     * The argument order must match the casts in run for the chosen type, or run throws
     * ClassCastException; a null argument passes any cast.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                m6_2.a((m6_2) first, (Context) second, (String) third, (e6_2) fourth);
                return;
            case 1:
                DFPFullscreen.n((DFPFullscreen) first, (Activity) second, (String) third, (AdManagerAdRequest) fourth);
                return;
            default:
                c_2$c.b((File) first, (c_2$c) second, (com.vungle.ads.internal.downloader.c_2) third, (com.vungle.ads.internal.load.c_2) fourth);
                return;
        }
    }
}
