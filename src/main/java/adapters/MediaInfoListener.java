/*
 * MediaPlayer info listener that routes each onInfo callback, with the player and its what and
 * extra codes, to a static handler for the target chosen at construction.
 */
package adapters;

import android.media.MediaPlayer;

import com.zalnenor.android.min.ta_2;
import com.inmobi.media.q8_2;

// Forwards MediaPlayer info events to ta_2 (kind 0) or q8_2
public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int kind;
    public final Object target;

    public MediaInfoListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        // The handler's boolean is returned as is; under the MediaPlayer listener contract, true
        // reports that the info was handled.
        switch (this.kind) {
            case 0:
                return ta_2.l((ta_2)this.target, player, what, extra);
            default:
                return q8_2.b((q8_2)this.target, player, what, extra);
        }
    }
}
